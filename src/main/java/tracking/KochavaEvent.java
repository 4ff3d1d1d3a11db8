/*
 * Builds a Kochava event by chaining puts into one JSON object and sends that object under the
 * event's name. Each put returns the same event, as in create("x").setRevenue(0.5).send().
 */
package tracking;

import com.kochava.tracker.events.Events;

import org.json.JSONException;
import org.json.JSONObject;

import logging.AppLog;

/** A Kochava event built with its values, then sent under its name. */
public final class KochavaEvent {
    private final String name;
    private final JSONObject values = new JSONObject();

    private KochavaEvent(String name) {
        this.name = name;
    }

    public static KochavaEvent create(String name) {
        return new KochavaEvent(name);
    }

    public KochavaEvent putString(String key, String value) {
        return put(key, value);
    }

    public KochavaEvent putNumber(String key, Number value) {
        return put(key, value);
    }

    public KochavaEvent setRevenue(double revenue) {
        return put("revenue", revenue);
    }

    public void send() {
        Events.getInstance().sendWithDictionary(name, values);
    }

    private KochavaEvent put(String key, Object value) {
        try {
            values.put(key, value);
        } catch (JSONException e) {
            // A put that fails, such as one with a NaN or infinite number, is logged and skipped,
            // and the chain goes on.
            AppLog.error(e.toString());
        }
        return this;
    }
}
