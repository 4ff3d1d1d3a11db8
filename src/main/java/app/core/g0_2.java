package app.core;

import android.content.Context;

/** The app's outlined helper: the application context. */
public final class g0_2 {
    private g0_2() {
    }

    public static Context d() {
        return AppUtils.getApplication();
    }
}
