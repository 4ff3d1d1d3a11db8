/*
 * Marks the shared ads config ready when AppLovin finishes starting, hands the total start-up time
 * to the init reporter, and tracks ad_sdk_initialized with AppLovin's own elapsed time.
 */
package app.ads;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import org.json.JSONException;
import org.json.JSONObject;

import analytics.Analytics;
import logging.AppLog;
import support.DefaultInitReporter;

/**
 * Runs once the AppLovin SDK finishes initializing; the counterpart of BigoInitListener. Reports
 * once both AppLovin and (when enabled) Bigo are ready.
 */
public final class AppLovinInitListener implements AppLovinSdk.SdkInitializationListener {
    public final HiveAdsConfig owner;
    /**
     * Start of this SDK's init alone: time_consuming is measured from here, while the reporter's
     * figure is measured from owner.startTime.
     */
    public final long startTime;

    public AppLovinInitListener(HiveAdsConfig hiveAdsConfig, long startTime) {
        this.owner = hiveAdsConfig;
        this.startTime = startTime;
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        AppLog.info("AppLovin SDK is initialized");
        owner.sdkReady = true;
        if (!owner.bigoEnabled || owner.bigoInitialized) {
            if (owner.reporter != null) {
                ((DefaultInitReporter) owner.reporter).reportInit(System.currentTimeMillis() - owner.startTime, owner.usingVpn);
            }
        }
        JSONObject object = new JSONObject();
        try {
            object.put("ad_sdk", "AppLovin");
            // For example, a start at 1000 ms and a callback at 1450 ms give 450.
            object.put("time_consuming", System.currentTimeMillis() - startTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Tracked even when the reporter was skipped; Analytics drops it while disabled.
        Analytics.getInstance().track("ad_sdk_initialized", object);
    }
}
