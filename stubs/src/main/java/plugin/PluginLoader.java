package plugin;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the ad plugin loader that HiveAdsConfig starts with the app's plugin key (an ad
 * service, not served and not rebuilt): it records the key and loads nothing.
 */
public final class PluginLoader {
    public static String key;

    private PluginLoader() {
    }

    public static void init(Context context, String pluginKey) {
        key = pluginKey;
        Log.i("PluginLoader", "plugin key " + pluginKey + ", no plugins to load");
    }
}
