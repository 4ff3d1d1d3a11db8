/*
 * Holds the owner, its options, the context and the super-property JSON built by HiveAdsConfig,
 * which passes this callback to the config fetch completion listener.
 */
package app.ads;

import android.content.Context;

import app.ads2.ConfigSource;

import org.json.JSONObject;

public final class ConfigInitCallback implements ConfigSource.ConfigCallback {
    public final HiveAdsConfig owner;
    public final HiveAdsConfig.Options config;
    public final Context context;
    public final JSONObject params;

    public ConfigInitCallback(HiveAdsConfig hiveAdsConfig, HiveAdsConfig.Options config, Context context, JSONObject jsonObject) {
        this.owner = hiveAdsConfig;
        this.config = config;
        this.context = context;
        this.params = jsonObject;
    }
}
