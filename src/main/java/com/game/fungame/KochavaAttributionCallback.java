/*
 * Handles the install attribution result. It stores whether the install was attributed and logs
 * analytics events for attribution and VPN state. Only for an attributed result with VPN state 0
 * does it read network and campaign details from the raw attribution JSON, falling back to
 * install_site when needed. Those details become the user manager's attribution record, which is
 * saved as JSON in preferences and sent once as user properties to ThinkingData. The same details
 * are then passed to the web SDK setup and stored in MMKV. Last, the server-side attribution check
 * decides whether user_type becomes 2 and is announced with a sticky EventBus message.
 */
package com.game.fungame;

import android.text.TextUtils;

import cn.thinkingdata.android.ThinkingAnalyticsSDK;

import com.game.fungame.data.bean.EventBusMsg;
import com.game.fungame.web.WebUrlSdk;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AdsConfig;
import analytics.Analytics;
import attribution.AttributionListener;
import attribution.AttributionResult;
import app.core.AdAnalytics;
import app.core.AppUtils;
import app.core.RewardUtils;
import common.DeviceUtils;
import org.greenrobot.eventbus.EventBus;
import logging.Logger2;
import model.AttributionInfo;
import common.AppPreferences;
import util.JsonUtils;
import user.UserManager;

public final class KochavaAttributionCallback implements AttributionListener {
    public final PlayApplication application;

    public KochavaAttributionCallback(PlayApplication playApplication) {
        this.application = playApplication;
    }

    @Override // attribution.AttributionListener
    public final void onAttributionRetrieved(AttributionResult result) {
        PlayApplication application = this.application;
        Logger2.debug("Kochava", "retrieveInstallAttribution");
        // A null result does nothing, and is_attribution keeps whatever value was stored before.
        if (result != null) {
            boolean attributed = result.attributed;
            MMKV.defaultMMKV().encode("is_attribution", attributed);
            AdAnalytics adAnalytics = AdAnalytics.INSTANCE;
            // The event name embeds the boolean, for example kochva_attributed_true.
            adAnalytics.postEvent("kochva_attributed_" + attributed);
            AdsConfig.attributed = attributed;
            int vpnState = DeviceUtils.getVpnState();
            adAnalytics.postEvent("is_vpn_" + vpnState);
            // Campaign handling runs only when the result is attributed and getVpnState returns 0.
            // Any other state stops here, after the two events.
            if (attributed && vpnState == 0) {
                JSONObject raw = result.raw.toJsonObject();
                // With the "" defaults, missing keys yield empty strings rather than null, so
                // later steps never receive null from these three reads.
                String campaignName = raw.optString("partner_campaign_name", "");
                String campaignId = raw.optString("partner_campaign_id", "");
                String network = raw.optString("network", "");
                // fall back to the campaign data carried in install_site
                parseInstallSite: {
                    // The fallback runs when either campaign field is empty. For example, an empty
                    // id with name "x" causes both to be read again from install_site.
                    if (TextUtils.isEmpty(campaignId) || TextUtils.isEmpty(campaignName)) {
                        String installSite = raw.optString("install_site", "");
                        HashMap params;
                        try {
                            // Parsed as a String-to-String map. Malformed JSON throws, and a null
                            // parse result (Gson returns null for an empty string) exits the
                            // block, so the top-level values are kept.
                            params = (HashMap) new Gson().fromJson(installSite, new StringMapTypeToken(application).getType());
                            if (params == null) {
                                break parseInstallSite;
                            }
                            // A missing key gives "", so a non-empty top-level id is overwritten
                            // with "" when install_site lacks campaignid.
                            campaignId = (String) params.getOrDefault("campaignid", "");
                        } catch (Exception e) {
                            break parseInstallSite;
                        }
                        try {
                            // Read in its own try, so a failure here keeps the id already taken
                            // from install_site.
                            campaignName = (String) params.getOrDefault("campaign_name", "");
                        } catch (Exception e) {
                        }
                    }
                }
                UserManager userManager = UserManager.instance;
                // Without a UserManager instance, the record and user properties are skipped, but
                // the web SDK and MMKV steps below still run.
                if (userManager != null) {
                    AttributionInfo info = new AttributionInfo(true, network, campaignId, campaignName);
                    userManager.attribution = info;
                    AppPreferences appPreferences = AppPreferences.instance;
                    String json = JsonUtils.getInstance().toJson(userManager.attribution);
                    // Saved with apply(), so the preference write finishes asynchronously.
                    appPreferences.prefs.edit().putString("user_attribution_info_json", json).apply();
                    Analytics analytics = Analytics.getInstance();
                    JSONObject userProperties = new JSONObject();
                    boolean isAttributed = info.isAttributed();
                    // Each property is put inside its own try, so a failure on one key does not
                    // stop the remaining keys from being added.
                    try {
                        userProperties.put("attributed", isAttributed);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    String mediaName = info.getMediaName();
                    try {
                        userProperties.put("media_name", mediaName);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    String mediaCampaignId = info.getCampaignId();
                    try {
                        userProperties.put("media_campaign_id", mediaCampaignId);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    String mediaCampaignName = info.getCampaignName();
                    try {
                        userProperties.put("media_campaign_name", mediaCampaignName);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Properties reach ThinkingData only if Analytics is initialized and the SDK
                    // object is set. Otherwise they are built and discarded.
                    if (analytics.initialized) {
                        ThinkingAnalyticsSDK sdk = Analytics.thinkingSdk;
                        if (sdk != null) {
                            sdk.user_setOnce(userProperties);
                        }
                    }
                }
                // This runs for every attributed state-0 result, with or without a UserManager.
                // The last argument is true unless RewardUtils reports user type one or three.
                WebUrlSdk.initWebSDK(application, campaignName, network, true, !RewardUtils.isUserTypeOneOrThree());
                // Any code reading these values must use these exact key spellings.
                MMKV.defaultMMKV().encode("media_compaign_name", campaignName);
                MMKV.defaultMMKV().encode("media_network", network);
                // When the server check agrees, user_type becomes 2 and a sticky message carrying
                // 2 is posted, so subscribers that register later still get it. Otherwise only a
                // mismatch event is logged and user_type is left unchanged.
                if (AppUtils.isServerAttributed()) {
                    MMKV.defaultMMKV().encode("user_type", 2);
                    EventBus.getDefault().postSticky(new EventBusMsg(2));
                } else {
                    AdAnalytics.INSTANCE.postEvent("kochava_differ_server");
                }
            }
        }
    }
}
