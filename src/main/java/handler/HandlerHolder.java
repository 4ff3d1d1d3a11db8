/*
 * A single Handler bound to the main Looper, so anything posted to it runs on the UI thread.
 */
package handler;

import android.os.Handler;
import android.os.Looper;

/** The app's one main-thread Handler. */
public final class HandlerHolder extends Handler {
    public static final HandlerHolder instance = new HandlerHolder();
    /**
     * The same object as instance.
     */
    public static final HandlerHolder mainHandler = instance;

    private HandlerHolder() {
        super(Looper.getMainLooper());
    }

    public static HandlerHolder getMainHandler() {
        return mainHandler;
    }
}
