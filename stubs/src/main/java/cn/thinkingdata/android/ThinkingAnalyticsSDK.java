/*
 * Merges super properties, the dynamic tracker's values and an event's own properties, with later
 * ones winning, then only logs the result; the context and server URL go unused, and user
 * properties stay in a map nothing reads, whereas the real SDK uploads events and user properties
 * to that server.
 */
package cn.thinkingdata.android;

import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Stand-in for the ThinkingData analytics SDK: no network. Each event and user property it is
 * given is written to the log; super properties are kept and added to every event, with the
 * dynamic ones read at each event.
 */
public class ThinkingAnalyticsSDK {
    private static final String TAG = "ThinkingAnalytics";
    private static final Map<String, ThinkingAnalyticsSDK> INSTANCES = new HashMap<>();

    public interface DynamicSuperPropertiesTracker {
        JSONObject getDynamicSuperProperties();
    }

    private final String appId;
    private final JSONObject superProperties = new JSONObject();
    private final JSONObject userProperties = new JSONObject();
    private DynamicSuperPropertiesTracker dynamicTracker;

    private ThinkingAnalyticsSDK(String appId) {
        this.appId = appId;
    }

    /** One instance per app id. */
    public static ThinkingAnalyticsSDK sharedInstance(Context context, String appId, String serverUrl) {
        synchronized (INSTANCES) {
            ThinkingAnalyticsSDK sdk = INSTANCES.get(appId);
            if (sdk == null) {
                sdk = new ThinkingAnalyticsSDK(appId);
                INSTANCES.put(appId, sdk);
                Log.i(TAG, "instance " + appId + " for " + serverUrl);
            }
            return sdk;
        }
    }

    /** properties may be null. */
    public synchronized void track(String eventName, JSONObject properties) {
        JSONObject event = new JSONObject();
        putAll(event, superProperties, false);
        if (dynamicTracker != null) {
            putAll(event, dynamicTracker.getDynamicSuperProperties(), false);
        }
        putAll(event, properties, false);
        Log.i(TAG, appId + " track " + eventName + " " + event);
    }

    public synchronized void setSuperProperties(JSONObject properties) {
        putAll(superProperties, properties, false);
        Log.i(TAG, appId + " super properties " + superProperties);
    }

    public synchronized void setDynamicSuperPropertiesTracker(DynamicSuperPropertiesTracker tracker) {
        dynamicTracker = tracker;
    }

    public synchronized void user_set(JSONObject properties) {
        putAll(userProperties, properties, false);
        Log.i(TAG, appId + " user_set " + properties);
    }

    /** Properties the user already has keep their values. */
    public synchronized void user_setOnce(JSONObject properties) {
        putAll(userProperties, properties, true);
        Log.i(TAG, appId + " user_setOnce " + properties);
    }

    private static void putAll(JSONObject target, JSONObject source, boolean keepExisting) {
        if (source == null) {
            return;
        }
        for (Iterator<String> keys = source.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (keepExisting && target.has(key)) {
                continue;
            }
            try {
                target.put(key, source.opt(key));
            } catch (JSONException e) {
                Log.w(TAG, "property " + key + " dropped", e);
            }
        }
    }
}
