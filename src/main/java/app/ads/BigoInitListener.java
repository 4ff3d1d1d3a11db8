/*
 * Handles Bigo SDK init completion for a HiveAdsConfig. It marks Bigo as initialized on the owner
 * and, when AppLovin is enabled and the owner is marked ready, sends the owner's reporter the time
 * since the owner was built plus the VPN flag. It then tracks an ad_sdk_initialized analytics
 * event carrying the Bigo-only init duration.
 */
package app.ads;

import org.json.JSONException;
import org.json.JSONObject;

import sg.bigo.ads.BigoAdSdk;

import support.DefaultInitReporter;

import logging.AppLog;

import listeners.InitReporter;

import analytics.Analytics;

public final class BigoInitListener implements BigoAdSdk.InitListener {
    public final HiveAdsConfig owner;
    public final long startTime;

    public BigoInitListener(HiveAdsConfig hiveAdsConfig, long j) {
        this.owner = hiveAdsConfig;
        this.startTime = j;
    }

    @Override
    public final void onInitialized() {
        HiveAdsConfig owner = this.owner;
        long startTime = this.startTime;
        AppLog.info("Bigo SDK is initialized");
        // Set before the readiness check so the owner records Bigo as done even when no report is
        // sent.
        owner.bigoInitialized = true;
        // Report once both AppLovin and Bigo are ready
        if (owner.applovinEnabled && owner.sdkReady) {
            InitReporter reporter = owner.reporter;
            if (reporter != null) {
                // Measured from the owner's construction time, not from this listener's start, so
                // it spans the whole setup.
                long elapsed = System.currentTimeMillis() - owner.startTime;
                boolean usingVpn = owner.usingVpn;
                ((DefaultInitReporter) reporter).reportInit(elapsed, usingVpn);
            }
        }
        Analytics analytics = Analytics.getInstance();
        JSONObject object = new JSONObject();
        try {
            object.put("ad_sdk", "Bigo");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        try {
            object.put("time_consuming", elapsed);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        analytics.track("ad_sdk_initialized", object);
    }
}
