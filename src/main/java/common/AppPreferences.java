package common;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's SharedPreferences for start times, push and ad counters and attribution. */
public final class AppPreferences {
    public static AppPreferences instance;

    public final SharedPreferences prefs;

    public AppPreferences(Context context) {
        this.prefs = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }

    /** Stores an int, written at once when {@code commit} is set, else in the background. */
    public void putInt(String key, int value, boolean commit) {
        SharedPreferences.Editor editor = prefs.edit().putInt(key, value);
        if (commit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    /** Marks a one-time event as sent. */
    public void markSent(String key) {
        prefs.edit().putBoolean(key, true).apply();
    }
}
