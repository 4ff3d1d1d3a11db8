// Stand-in for SafeDK's Logger, whose calls SafeDK's build plugin puts in the app: writes the line
// to the debug log.
package com.safedk.android.utils;

import android.util.Log;

public class Logger {
    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}
