/*
 * Sets up the ad stack from Options in one constructor pass. It creates the preferences singleton
 * if needed, configures logging, loads remote config defaults and detects a VPN. It then
 * initialises analytics, sets super properties, starts a config fetch and records the first start
 * time. Last, it starts AppLovin, Bigo and the plugin loader when each is enabled. The SDK init
 * listeners later read and write this object's flags, start time, reporter and VPN state.
 */
package app.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.text.TextUtils;

import com.applovin.sdk.AppLovinSdk;

import org.json.JSONException;
import org.json.JSONObject;

import sg.bigo.ads.BigoAdSdk;
import sg.bigo.ads.api.AdConfig;

import bidding.BidderNames;

import app.core.AnalyticsCompleteListener;
import app.core.RemoteConfig;

import config.ConfigManager;

import app.ads2.ConfigSource;

import listeners.InitReporter;

import analytics.Analytics;

import logging.AppLog;

import common.AppPreferences;

import plugin.PluginLoader;

import model.AttributionInfo;

public class HiveAdsConfig {
    public static HiveAdsConfig instance;
    public Context appContext;
    public boolean applovinEnabled;
    public boolean bigoEnabled;
    /**
     * Set true by BigoInitListener once Bigo finishes initialising.
     */
    public boolean bigoInitialized;
    public ConfigSource configSource;
    public AttributionInfo sdkClient;
    /**
     * Read by BigoInitListener alongside applovinEnabled to decide whether to send the init
     * report.
     */
    public boolean sdkReady;
    public InitReporter reporter;
    /**
     * Taken at construction; init reports measure elapsed time from here.
     */
    public long startTime;
    public boolean usingVpn;

    public static class Options {
        public boolean applovinEnabled = false;
        public ConfigSource peldeRo;
        public InitReporter reporter;
        public boolean bigoEnabled = false;
        public String bigoAppId = "";
        public boolean pluginEnabled = false;
        public boolean verboseLogging = false;
        public boolean analyticsConfig = false;

        public String appName = "";
        public String pluginKey = "";
    }

    public HiveAdsConfig() {
    }

    /**
     * config.peldeRo must be a RemoteConfig, or the setDefaults cast throws.
     */
    public HiveAdsConfig(final Context context, final Options config) {
        this.appContext = context;
        this.configSource = config.peldeRo;
        this.reporter = config.reporter;
        this.startTime = System.currentTimeMillis();
        this.applovinEnabled = config.applovinEnabled;
        this.bigoEnabled = config.bigoEnabled;
        // Double-checked locking so concurrent constructions create only one AppPreferences, which
        // later lines rely on being non-null.
        if (AppPreferences.instance == null) {
            synchronized (AppPreferences.class) {
                if (AppPreferences.instance == null) {
                    AppPreferences.instance = new AppPreferences(context);
                }
            }
        }
        // The value is read but not used
        String bidderTag = BidderNames.TAG;
        AppLog.verbose = config.verboseLogging;
        AppLog.tag = "HiveAds";
        // Evaluated on the fixed tag, so tagEmpty is always false here.
        AppLog.tagEmpty = TextUtils.isEmpty("HiveAds");
        ((RemoteConfig) this.configSource).loadDefaults(context);
        JSONObject params2 = new JSONObject();
        try {
            // Transport 4 is NetworkCapabilities.TRANSPORT_VPN. Without an active network the
            // capabilities can be null, and the resulting exception is caught and treated as no
            // VPN.
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService("connectivity");
            this.usingVpn = cm.getNetworkCapabilities(cm.getActiveNetwork()).hasTransport(4);
        } catch (Exception ex) {
            AppLog.error(ex.toString());
            this.usingVpn = false;
        }
        Analytics.getInstance().init(context, config.analyticsConfig);
        try {
            params2.put("app_name", config.appName);
        } catch (JSONException ex2) {
            ex2.printStackTrace();
        }
        try {
            params2.put("hivead_sdk_version", 117);
        } catch (JSONException ex3) {
            ex3.printStackTrace();
        }
        try {
            params2.put("use_vpn", this.usingVpn);
        } catch (JSONException jSONException) {
            jSONException.printStackTrace();
        }
        // Super properties are applied only when analytics is enabled and the SDK instance exists;
        // params2 is handed to the config callback either way.
        if (Analytics.getInstance().enabled && Analytics.thinkingSdk != null) {
            Analytics.thinkingSdk.setSuperProperties(params2);
        }
        ConfigInitCallback configCallback = new ConfigInitCallback(this, config, context, params2);
        // Completion is handled by a listener, so the steps below do not wait for the fetch.
        ConfigManager.getInstance().fetch().addOnCompleteListener(new AnalyticsCompleteListener(configCallback));
        // A stored 0 means no first start was recorded, so the time is written on the first run
        // only and kept afterwards.
        if (AppPreferences.instance.prefs.getLong("app_first_start_time", 0L) == 0L) {
            AppPreferences preferences = AppPreferences.instance;
            long now = System.currentTimeMillis();
            preferences.prefs.edit().putLong("app_first_start_time", now).apply();
        }
        if (this.applovinEnabled) {
            initApplovinSdk();
        }
        if (bigoEnabled) {
            initBigoSdk(config.bigoAppId);
        }
        // Plugin init failures are caught and printed so they do not abort construction.
        try {
            if (config.pluginEnabled) {
                PluginLoader.init(this.appContext, config.pluginKey);
            }
        } catch (Exception e_2) {
            e_2.printStackTrace();
        }
        AppLog.info("HiveAdsConfig init");
    }

    /**
     * Starts AppLovin with MAX mediation and verbose logging off, passing the listener this call's
     * start time.
     */
    private void initApplovinSdk() {
        long startTime_l = System.currentTimeMillis();
        AppLovinSdk instance_l = AppLovinSdk.getInstance(this.appContext);
        instance_l.setMediationProvider("max");
        instance_l.getSettings().setVerboseLogging(false);
        AppLovinSdk.initializeSdk(this.appContext, new AppLovinInitListener(this, startTime_l));
    }

    /**
     * Builds a non-debug Bigo config for the given app id and starts the SDK with a listener timed
     * from this call.
     */
    private void initBigoSdk(String bigoAppId) {
        long startTime_l = System.currentTimeMillis();
        AdConfig.Builder builder = new AdConfig.Builder();
        builder.setAppId(bigoAppId);
        builder.setDebug(false);
        AdConfig config_l = builder.build();
        BigoInitListener bigoInitListener = new BigoInitListener(this, startTime_l);
        BigoAdSdk.initialize(this.appContext, config_l, bigoInitListener);
    }
}
