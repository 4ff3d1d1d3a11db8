/*
 * Reads typed parameters through ConfigManager's shared ParameterHandler. Active configs are tried
 * first, then default configs, then a built-in fallback. Only values read from the active configs
 * are reported through onActiveValueRead. Strings get a further fallback to a static map that
 * loadDefaults fills from an XML resource of key/value entries. loadDefaults must run before
 * getString, because getString reads that map without a null check.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import app.ads2.ConfigSource;

import java.util.HashMap;
import java.util.Map;

import config.ConfigManager;
import remotevalues.ParameterHandler;

public class RemoteConfig implements ConfigSource {
    /**
     * Stays null until loadDefaults runs. It is replaced whole on each call rather than merged.
     */
    public static Map<String, String> defaults;
    public static RemoteConfig instance;

    public static RemoteConfig getInstance() {
        // Lazy creation. The inner check under the class lock stops two threads that both passed
        // the outer check from making two instances.
        if (instance == null) {
            synchronized (RemoteConfig.class) {
                if (instance == null) {
                    instance = new RemoteConfig();
                }
            }
        }
        return instance;
    }

    /**
     * An active value counts only if it matches TRUE_PATTERN or FALSE_PATTERN. A non-matching
     * active value falls through to the defaults instead of returning false.
     */
    @Override
    public boolean getBoolean(@NonNull String key) {
        ParameterHandler handler = ConfigManager.getInstance().parameterHandler;
        String activeValue = ParameterHandler.getStringValue(handler.activeConfigs, key);
        if (activeValue != null) {
            if (ParameterHandler.TRUE_PATTERN.matcher(activeValue).matches()) {
                handler.onActiveValueRead(key, ParameterHandler.getContainer(handler.activeConfigs));
                return true;
            }
            if (ParameterHandler.FALSE_PATTERN.matcher(activeValue).matches()) {
                handler.onActiveValueRead(key, ParameterHandler.getContainer(handler.activeConfigs));
                return false;
            }
        }
        String defaultValue = ParameterHandler.getStringValue(handler.defaultConfigs, key);
        if (defaultValue != null) {
            if (ParameterHandler.TRUE_PATTERN.matcher(defaultValue).matches()) {
                return true;
            }
            if (ParameterHandler.FALSE_PATTERN.matcher(defaultValue).matches()) {
                return false;
            }
        }
        // Neither source gave a parseable boolean, so it is logged as missing and false is
        // returned.
        ParameterHandler.logMissingValue(key, "Boolean");
        return false;
    }

    /**
     * Same lookup order as getBoolean. A missing key in both sources yields 0, so a stored 0 and
     * an absent key look the same to callers.
     */
    @Override
    public long getLong(@NonNull String key) {
        ParameterHandler handler = ConfigManager.getInstance().parameterHandler;
        Long activeValue = ParameterHandler.getLongValue(handler.activeConfigs, key);
        long value;
        if (activeValue != null) {
            handler.onActiveValueRead(key, ParameterHandler.getContainer(handler.activeConfigs));
            value = activeValue;
        } else {
            Long defaultValue = ParameterHandler.getLongValue(handler.defaultConfigs, key);
            if (defaultValue != null) {
                value = defaultValue;
            } else {
                ParameterHandler.logMissingValue(key, "Long");
                value = 0L;
            }
        }
        return value;
    }

    @Override
    public String getString(@NonNull String key) {
        ParameterHandler handler = ConfigManager.getInstance().parameterHandler;
        String value = ParameterHandler.getStringValue(handler.activeConfigs, key);
        if (value != null) {
            handler.onActiveValueRead(key, ParameterHandler.getContainer(handler.activeConfigs));
        } else {
            value = ParameterHandler.getStringValue(handler.defaultConfigs, key);
            if (value == null) {
                ParameterHandler.logMissingValue(key, "String");
                value = "";
            }
        }
        // Both an empty active value and a fully missing one end up here. Example: active "" gives
        // "" (onActiveValueRead still fires), so defaults.get(key) is returned, which may itself
        // be null if the XML had no such key.
        if (TextUtils.isEmpty(value)) {
            return defaults.get(key);
        } else {
            return value;
        }
    }

    /**
     * Walks the parser events. A key or value text is taken only while its start tag is the most
     * recent open tag. Each </entry> commits the pair and clears it. Example:
     * <entry><key>a</key><value>b</value></entry> stores a→b.
     */
    public void loadDefaults(final Context context) {
        final int id = Tags.DEFAULT_TAG;
        final Map<String, String> defaults = new HashMap<>();
        // Load from an XML file
        try {
            final Resources resources = context.getResources();
            if (resources == null) {
                Log.e("z$a", "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                final XmlResourceParser xml = resources.getXml(2132082694);
                try {
                String key = null;
                String value = null;
                String lastTag = null;
                for (int eventType = xml.getEventType(); eventType != XmlResourceParser.END_DOCUMENT; eventType = xml.next()) {
                    if (eventType == XmlResourceParser.START_TAG) {
                        lastTag = xml.getName();
                    } else if (eventType == XmlResourceParser.END_TAG) {
                        if (xml.getName().equals("entry")) {
                            // An entry missing either child is skipped with a warning. A key seen
                            // without a value is not carried into the next entry.
                            if (key == null || value == null) {
                                Log.w("z$a", "An entry in the defaults XML has an invalid key and/or value tag.");
                            } else {
                                defaults.put(key, value);
                            }
                            key = null;
                            value = null;
                        }
                        // Clearing on every end tag means whitespace text between tags is not
                        // mistaken for a key or value.
                        lastTag = null;
                    } else if (eventType == XmlResourceParser.TEXT && lastTag != null) {
                        switch (lastTag) {
                            case "key":
                                key = xml.getText();
                                break;
                            case "value":
                                value = xml.getText();
                                break;
                            default:
                                // Ignore an unknown tag.
                                Log.w("z$a", "Encountered an unexpected tag while parsing the defaults XML.");
                                break;
                        }
                    }
                }
                } finally {
                    // Closes the parser even when parsing throws partway.
                    xml.close();
                }
            }
        } catch (Exception e) {
            Log.e("z$a", "Encountered an error while parsing the defaults XML file.", e);
        }

        RemoteConfig.defaults = defaults;
    }

    public static class Tags {
        public static final int DEFAULT_TAG = 0;
    }


}
