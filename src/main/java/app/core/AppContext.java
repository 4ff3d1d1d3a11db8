package app.core;

import android.content.Context;

/** The app's outlined helper: the application context. */
public final class AppContext {
    private AppContext() {
    }

    public static Context get() {
        return AppUtils.getApplication();
    }
}
