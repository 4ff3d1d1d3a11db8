/*
 * When the config fetch task completes, this listener reads the
 * "enable_hiveads_sdk_event_analytics" flag from the owner's config source and stores it as the
 * analytics on/off switch. Analytics setup runs only if the options leave analyticsConfig unset
 * and the flag is true. In that case the callback's params become super properties on the
 * ThinkingAnalytics SDK.
 */
package app.core;

import android.content.Context;

import analytics.Analytics;
import app.ads.ConfigInitCallback;
import app.ads.HiveAdsConfig;
import app.ads2.ConfigSource;

import cn.thinkingdata.android.ThinkingAnalyticsSDK;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import logging.AppLog;

import org.json.JSONObject;

public final class AnalyticsCompleteListener implements OnCompleteListener {
    public final ConfigSource.ConfigCallback callback;

    public AnalyticsCompleteListener(ConfigSource.ConfigCallback configCallback) {
        this.callback = configCallback;
    }

    @Override
    public final void onComplete(Task task) {
        ConfigSource.ConfigCallback configCallback = this.callback;
        task.isSuccessful();
        // The callback must be a ConfigInitCallback, or this cast throws ClassCastException.
        ConfigInitCallback configInitCallback = (ConfigInitCallback) configCallback;
        HiveAdsConfig hiveAdsConfig = configInitCallback.owner;
        HiveAdsConfig.Options options = configInitCallback.config;
        Context context = configInitCallback.context;
        JSONObject superProperties = configInitCallback.params;
        // RemoteConfig.getBoolean returns false when neither an active nor a default value parses
        // as a boolean.
        boolean analyticsEnabled = ((RemoteConfig) hiveAdsConfig.configSource).getBoolean("enable_hiveads_sdk_event_analytics");
        AppLog.e("enableHiveAdsSdkEventAnalytics: " + analyticsEnabled);
        if (!options.analyticsConfig && analyticsEnabled) {
            Analytics.getInstance().setup(context, true);
            if (Analytics.getInstance().enabled) {
                ThinkingAnalyticsSDK thinkingAnalyticsSDK = Analytics.thinkingSdk;
                if (thinkingAnalyticsSDK != null) {
                    thinkingAnalyticsSDK.setSuperProperties(superProperties);
                }
            }
        }
        // This runs on every completion, so a false flag turns analytics off even after setup
        // enabled it.
        Analytics.getInstance().enabled = analyticsEnabled;
    }
}
