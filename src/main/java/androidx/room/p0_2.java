/*
 * Wraps one object in a and hands it, cast to the type each callback needs, to a static helper, so
 * a must match the callback that is used or the cast throws ClassCastException.
 */
package androidx.room;

import android.view.View;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.game.fungame.web.callback.ActionCallback;
import com.game.fungame.web.ui.WebAppActivity;
import com.vungle.ads.BannerView;
import com.vungle.ads.internal.ImpressionTracker;

import store.ResultHolder;

public final class p0_2 implements Function, ActionCallback, ResultHolder.Action, ImpressionTracker.ImpressionListener {
    public final Object a;

    public p0_2(Object obj) {
        this.a = obj;
    }

    @Override
    public final void invoke() {
        WebAppActivity.showCloseButton((WebAppActivity) this.a);
    }

    @Override
    public final Object apply(Object obj) {
        // Passes the wrapped RoomDatabase first and the incoming database second.
        return RoomDatabase.b((RoomDatabase) this.a, (SupportSQLiteDatabase) obj);
    }

    @Override
    public final void onImpression(View view) {
        BannerView.a((BannerView) this.a, view);
    }
}
