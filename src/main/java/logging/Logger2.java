/*
 * Static log methods write at fixed levels under TAG: c, error and logError at error level, i and
 * info at info level, and most others at debug; w alone takes the caller's tag and writes at warn
 * level. The push-service state lives in the singleton, and setRunning both stores it and notifies
 * listeners, while writing running directly notifies no one.
 */
package logging;

import android.util.Log;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's debug log ("Logger2"): messages go to android.util.Log under the tag "Logger2".
 * It also holds whether the push service was found running at start-up and tells its listeners
 * when that changes.
 */
public final class Logger2 {
    public static final String TAG = "Logger2";
    public static final Logger2 instance = new Logger2();

    /** Told of each change of the push service's running state. */
    public interface Listener {
        void onRunningChanged(boolean running);
    }

    /**
     * Copy-on-write, so a listener may add or remove listeners while setRunning is notifying
     * without disturbing the loop.
     */
    public final List<Listener> listeners = new CopyOnWriteArrayList<>();
    public boolean running;

    private Logger2() {
    }

    private static String join(Object... parts) {
        // A null array (not a null element) gives "null"; null elements still print as "null"
        // between spaces, so debug("a", null, 1) logs "a null 1".
        if (parts == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(part);
        }
        return sb.toString();
    }

    public static void setRunning(boolean running) {
        instance.running = running;
        Log.d(TAG, "push service running: " + running);
        // Listeners run in registration order on the caller's thread, after the field and log line
        // are updated.
        for (Listener listener : instance.listeners) {
            listener.onRunningChanged(running);
        }
    }

    public static void log(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void a(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void b(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void c(Object msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void i(Object msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void print(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void debug(Object... parts) {
        Log.d(TAG, join(parts));
    }

    public static void info(Object... parts) {
        Log.i(TAG, join(parts));
    }

    public static void error(Object... parts) {
        Log.e(TAG, join(parts));
    }

    public static void logError(Object msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void logMessage(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void logObject(Object obj) {
        // An int[] is printed by content, e.g. "[1, 2]", instead of its identity string.
        Log.d(TAG, obj instanceof int[] ? Arrays.toString((int[]) obj) : String.valueOf(obj));
    }

    public static void logArray(int[] values) {
        Log.d(TAG, Arrays.toString(values));
    }

    public static void logElapsed(long seconds) {
        Log.d(TAG, "elapsed " + seconds + " s");
    }
}
