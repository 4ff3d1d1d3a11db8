/*
 * Static helpers that share tag, tagEmpty, verbose and processName; set processName before logging
 * so each line carries the prefix. Several methods are aliases: e and error both write at error
 * level, and info and log both write at info level.
 */
package logging;

import android.text.TextUtils;
import android.util.Log;

/**
 * The app's tagged log: every call goes to android.util.Log under {@link #tag}; verbose-only
 * levels (debug, trace) are written only while {@link #verbose} is set.
 */
public final class AppLog {
    public static String tag = "AppLog";
    public static boolean tagEmpty;
    public static boolean verbose;
    public static String processName;

    private AppLog() {
    }

    private static String tag() {
        // Falls back to "AppLog" when tagEmpty is set or tag is null or empty.
        return tagEmpty || TextUtils.isEmpty(tag) ? "AppLog" : tag;
    }

    private static String withProcess(String msg) {
        // With processName "main", "ready" becomes "[main] ready"; a null name leaves the text as
        // it is.
        return processName == null ? msg : "[" + processName + "] " + msg;
    }

    public static void setProcessName(String name) {
        processName = name;
    }

    public static void e(String msg) {
        Log.e(tag(), withProcess(msg));
    }

    public static void error(String msg) {
        Log.e(tag(), withProcess(msg));
    }

    public static void warn(String msg) {
        Log.w(tag(), withProcess(msg));
    }

    public static void info(String msg) {
        Log.i(tag(), withProcess(msg));
    }

    public static void log(String msg) {
        Log.i(tag(), withProcess(msg));
    }

    public static void debug(String msg) {
        if (verbose) {
            Log.d(tag(), withProcess(msg));
        }
    }

    public static void trace(String msg) {
        if (verbose) {
            Log.v(tag(), withProcess(msg));
        }
    }
}
