package report;

import android.content.Context;

import com.game.fungame.data.bean.EventBusMsg;

import org.greenrobot.eventbus.EventBus;

import support.DefaultInitReporter;

/** Tells the app's screens that the ad SDKs are ready (a sticky EventBusMsg 200). */
public class Reporter extends DefaultInitReporter {
    public static final int SDK_INITIALIZED = 200;
    public final Context context;

    public Reporter(Context context) {
        this.context = context;
    }

    @Override
    public void reportInit(long elapsedMillis, boolean usingVpn) {
        super.reportInit(elapsedMillis, usingVpn);
        EventBus.getDefault().postSticky(new EventBusMsg(SDK_INITIALIZED));
    }
}
