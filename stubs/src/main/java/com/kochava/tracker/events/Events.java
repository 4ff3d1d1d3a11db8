package com.kochava.tracker.events;

import android.util.Log;

import org.json.JSONObject;

/**
 * Stand-in for Kochava's Events API: no network; each event sent is written to the log.
 */
public final class Events {
    private static final Events INSTANCE = new Events();

    public static Events getInstance() {
        return INSTANCE;
    }

    public void send(String eventName) {
        Log.i("Kochava", "Event sent: " + eventName);
    }

    public void sendWithDictionary(String eventName, JSONObject data) {
        Log.i("Kochava", "Event sent: " + eventName + " " + data);
    }
}
