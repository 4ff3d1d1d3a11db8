package attribution;

import org.json.JSONObject;

/**
 * Stand-in for the Kochava SDK's attribution result (renamed package in this app): whether the
 * install is attributed, and the raw attribution data.
 */
public final class AttributionResult {
    public final boolean attributed;
    public final Raw raw;

    public AttributionResult(boolean attributed, JSONObject raw) {
        this.attributed = attributed;
        this.raw = new Raw(raw);
    }

    public static final class Raw {
        private final JSONObject json;

        Raw(JSONObject json) {
            this.json = json;
        }

        public JSONObject toJsonObject() {
            return json;
        }
    }
}
