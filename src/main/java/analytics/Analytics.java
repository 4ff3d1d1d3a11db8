package analytics;

import android.content.Context;

import org.json.JSONObject;

import cn.thinkingdata.android.ThinkingAnalyticsSDK;
import logging.AppLog;

/**
 * The app's product analytics, sent through ThinkingData. Events are sent only while analytics is
 * enabled and the SDK has been set up.
 */
public final class Analytics {
    public static final String APP_ID = "YOUR_THINKING_APP_ID";
    public static final String SERVER_URL = "https://thinking.example";
    private static final Analytics instance = new Analytics();

    public static ThinkingAnalyticsSDK thinkingSdk;
    public boolean enabled;
    public boolean initialized;

    private Analytics() {
    }

    public static Analytics getInstance() {
        return instance;
    }

    /** Called at start-up with the app's own switch; sets the SDK up when it is on. */
    public void init(Context context, boolean enabled) {
        this.enabled = enabled;
        if (enabled) {
            setup(context, true);
        }
    }

    /** Creates the SDK instance. */
    public void setup(Context context, boolean enabled) {
        if (thinkingSdk == null) {
            thinkingSdk = ThinkingAnalyticsSDK.sharedInstance(context.getApplicationContext(), APP_ID, SERVER_URL);
        }
        this.initialized = true;
        this.enabled = enabled;
    }

    public void track(String eventName, JSONObject properties) {
        if (enabled && thinkingSdk != null) {
            thinkingSdk.track(eventName, properties);
        } else {
            AppLog.debug("analytics off, dropped " + eventName);
        }
    }

    public void send(String eventName, JSONObject properties) {
        track(eventName, properties);
    }
}
