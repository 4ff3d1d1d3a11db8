/*
 * Looks up remote-config values by key in a cache that holds a ConfigContainer. A missing
 * container, a missing key or a value that is not a number all give null, never an exception. An
 * instance only holds the active and default caches.
 */
package remotevalues;

import android.util.Log;

import java.util.regex.Pattern;

import cache.ConfigContainer;
import config.ConfigManager;

/** Reads one remote-config value from a cache of values. */
public final class ParameterHandler {
    public static final Pattern TRUE_PATTERN = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    /**
     * The empty alternative makes an empty string read as false; both patterns ignore case, so
     * "YES" and "Off" match too.
     */
    public static final Pattern FALSE_PATTERN = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    public final ConfigManager.Cache activeConfigs;
    public final ConfigManager.Cache defaultConfigs;

    public ParameterHandler(ConfigManager.Cache activeConfigs, ConfigManager.Cache defaultConfigs) {
        this.activeConfigs = activeConfigs;
        this.defaultConfigs = defaultConfigs;
    }

    public static ConfigContainer getContainer(ConfigManager.Cache cache) {
        return cache.get();
    }

    public static String getStringValue(ConfigManager.Cache cache, String key) {
        ConfigContainer container = cache.get();
        if (container == null || !container.configs.has(key)) {
            return null;
        }
        // Non-string values such as the number 42 come back as their text "42", which getLongValue
        // then parses.
        return container.configs.optString(key, null);
    }

    public static Long getLongValue(ConfigManager.Cache cache, String key) {
        String value = getStringValue(cache, key);
        if (value == null) {
            return null;
        }
        try {
            return Long.valueOf(value);
        } catch (NumberFormatException e) {
            // A value that is not a whole number in Long range, such as "1.5" or "abc", reads as
            // missing.
            return null;
        }
    }

    public void onActiveValueRead(String key, ConfigContainer container) {
        Log.d(ConfigManager.TAG, "active value read: " + key);
    }

    public static void logMissingValue(String key, String type) {
        Log.w(ConfigManager.TAG, "No value of type '" + type + "' exists for parameter key '" + key + "'.");
    }
}
