package cn.thinkingdata.android.utils;

import android.util.Log;

/**
 * Stand-in for ThinkingData's log helper.
 */
public final class TDLog {

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
