/*
 * Holds one fetched remote-config snapshot in final fields: values, experiments and
 * personalization metadata beside their fetch time.
 */
package cache;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Date;

/** One set of remote-config values with the time they were fetched. */
public final class ConfigContainer {
    /**
     * Time zero, which sorts before any real fetch time.
     */
    public static final Date DEFAULT_FETCH_TIME = new Date(0L);

    public final JSONObject configs;
    public final Date fetchTime;
    public final JSONArray abtExperiments;
    public final JSONObject personalizationMetadata;

    /**
     * Stores the arguments as passed, with no copying or null checks.
     */
    public ConfigContainer(JSONObject configs, Date fetchTime, JSONArray abtExperiments, JSONObject personalizationMetadata) {
        this.configs = configs;
        this.fetchTime = fetchTime;
        this.abtExperiments = abtExperiments;
        this.personalizationMetadata = personalizationMetadata;
    }
}
