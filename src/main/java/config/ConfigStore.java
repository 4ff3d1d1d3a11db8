package config;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.core.RemoteConfig;

/** Remote-config values that are comma-separated lists, e.g. "5,10,15". */
public final class ConfigStore {
    private ConfigStore() {
    }

    private static String[] split(String value) {
        List<String> parts = new ArrayList<>();
        for (String part : value.split(",")) {
            if (!part.trim().isEmpty()) {
                parts.add(part.trim());
            }
        }
        return parts.toArray(new String[0]);
    }

    /** The list under key, or the defaults when the key has no value. */
    public static String[] getStringArray(String key, String[] defaults) {
        String value = RemoteConfig.getInstance().getString(key);
        return TextUtils.isEmpty(value) ? defaults : split(value);
    }

    /** The list under key, or the defaults; a default entry may itself be a list. */
    public static String[] getConfigArray(String key, String[] defaults) {
        return getStringArray(key, split(TextUtils.join(",", defaults)));
    }
}
