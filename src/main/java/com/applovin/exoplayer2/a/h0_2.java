/*
 * Handles a paid video ad impression and derives analytics events from running totals kept in app
 * preferences. Each call logs and reports the revenue, bumps a persisted impression counter, and
 * reports any milestone tied to the new count. It then computes return on ad spend and eCPM from
 * the stored revenue total. Both calculations lazily build a singleton holder, parse their remote
 * JSON config into it once, and skip with a warning when the config source or parsed config is
 * missing or disabled. A one-time day-one retention event is also sent in the second step.
 */
package com.applovin.exoplayer2.a;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.game.fungame.ads.VideoAdManager;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;
import java.util.Optional;

import util.JsonUtils;
import common.LogMessages;
import common.AppPreferences;


import logging.AppLog;

import model.AdConfig2;
import model.AdInfo2;
import model.AttributionInfo;
import model.EcpmConfig;
import model.RoasConfig;

import app.ads.HiveAdsConfig;

import app.ads2.AdConfigHolder;
import app.ads2.AdInfoHolder;
import app.ads2.ConfigSource;
import app.ads2.EventValueConsumer;
import app.ads2.RoasEventConsumer;

import app.core.RemoteConfig;

import adreport.AdReportListener;

import ads.mediation.adapter.AppLovinInterstitialAdapter;

import tracking.KochavaEvent;

import app.core.AdAnalytics;

/**
 * Revenue handler of the video ads. a(AdInfo2) reads b_4 as the VideoAdManager and c as the
 * placement; onAdRevenuePaid (kind 3) reads b_4 as a MAX interstitial adapter and c as a handler.
 * The SDK-internal callback kinds of this holder are left out.
 */
public final class h0_2 implements MaxAdRevenueListener {
    public final int a_5;
    public final Object b_4;
    public final Object c;

    /**
     * Arguments land in fields out of order: kind goes to a_5, which neither method below reads;
     * adManager goes to b_4 and payload to c.
     */
    public h0_2(Object adManager, Object payload, int kind) {
        this.a_5 = kind;
        this.b_4 = adManager;
        this.c = payload;
    }

    public void a(AdInfo2 data) {
        VideoAdManager manager = (VideoAdManager) b_4;
        AdConfig2.Placement2 config = (AdConfig2.Placement2) c;
        Objects.requireNonNull(manager);
        AppLog.info(LogMessages.format("onAdRevenuePaid adConfig:{} data: {}", JsonUtils.getInstance().toJson(config), JsonUtils.getInstance().toJson(data)));
        AdReportListener listener = manager.eventListener;
        if (listener != null) {
            listener.reportMaxRevenue("ad_impression", manager.adUnitId, config, data);
        }

        // A missing counter reads as 0, so the first impression stores 1; this value keys the
        // milestone lookup and is the later eCPM divisor.
        int count = AppPreferences.instance.prefs.getInt("hiveads_video_ad_impressions", 0) + 1;
        AppPreferences.instance.putInt("hiveads_video_ad_impressions", count, true);

        // Milestones fire only on an exact count: if the map holds 10, the event is reported when
        // the tenth impression is recorded.
        String milestone = AdAnalytics.instance.getImpressionEventNames().get(count);
        if (milestone != null) {
            AdReportListener listener2 = manager.eventListener;
            if (listener2 != null) {
                listener2.reportEvent(milestone, count);
            }
        }

        // Double-checked creation of the holder that caches the parsed ROAS config across calls.
        if (AdInfoHolder.instance == null) {
            synchronized (AdInfoHolder.class) {
                if (AdInfoHolder.instance == null) {
                    AdInfoHolder.instance = new AdInfoHolder();
                }
            }
        }

        AdInfoHolder holder = AdInfoHolder.instance;
        Double revenue = data.getRevenue();
        Objects.requireNonNull(holder);

        HiveAdsConfig config2 = HiveAdsConfig.instance;
        ConfigSource callbacks = config2.configSource;
        AttributionInfo clientInfo = config2.sdkClient;
        // Saved attribution JSON is read only while nothing is cached and a config source exists.
        if (clientInfo == null && callbacks != null) {
            config2.sdkClient = (AttributionInfo) ((Gson) JsonUtils.getInstance().gson).fromJson(AppPreferences.instance.prefs.getString("user_attribution_info_json", ""), AttributionInfo.class);
        }

        // When it is still null, a default with attribution false stands in, so clientInfoFinal is
        // never null and only a missing config source takes the warning branch.
        AttributionInfo clientInfoFinal = (AttributionInfo) Optional.ofNullable(config2.sdkClient).orElse(new AttributionInfo(false, null, null, null));
        if (callbacks == null || clientInfoFinal == null) {
            AppLog.warn("RoasEventHandler initialization failed");
        } else {
            // Parsed once and cached; if parsing yields null, the next impression tries again.
            if (holder.adInfo == null) {
                String json = ((RemoteConfig) callbacks).getString("roas_event_pb_config");
                holder.adInfo = (RoasConfig) ((Gson) JsonUtils.getInstance().gson).fromJson(json, RoasConfig.class);
                AppLog.info(LogMessages.format("init roasEventPbConfig: {}", JsonUtils.getInstance().toJson(holder.adInfo)));
            }

            RoasConfig roasConfig = holder.adInfo;
            if (roasConfig != null && roasConfig.isEnabled()) {
                boolean isAttribution = clientInfoFinal.isAttributionUser();
                String campaign = clientInfoFinal.getCampaignName();
                int logMode = LogMessages.mode;
                // A null or empty campaign name becomes "", which is then the key for the campaign
                // cost lookup.
                if (!(campaign == null || campaign.length() == 0)) {
                    campaign = campaign.toString();
                } else {
                    campaign = "";
                }

                AppLog.info(LogMessages.format("isAttributionUser:{} mediaCampaignName:{}", isAttribution, campaign));
                // The total is kept as a float preference. The revenue is narrowed to float before
                // adding, and the sum is narrowed again when stored, so the running total carries
                // float precision.
                BigDecimal prevRevenue = new BigDecimal(Float.toString(AppPreferences.instance.prefs.getFloat("hiveads_total_revenue", 0.0f)));
                BigDecimal newRevenue = prevRevenue.add(new BigDecimal(Double.toString(revenue.floatValue())));
                AppPreferences.instance.prefs.edit().putFloat("hiveads_total_revenue", newRevenue.floatValue()).apply();

                BigDecimal costSaved = new BigDecimal(String.valueOf(AppPreferences.instance.prefs.getFloat("hiveads_cost", 0.0f)));
                // A compareTo result below 1 means the saved cost is zero or negative, that is,
                // not yet set; once a positive cost is saved, this block is skipped.
                if (costSaved.compareTo(BigDecimal.ZERO) < 1) {
                    BigDecimal costFromConfig;
                    // Attribution users start from the configured default cost and others from
                    // zero; a configured cost for the campaign replaces either.
                    if (isAttribution) {
                        costFromConfig = new BigDecimal(holder.adInfo.getDefaultCost().toString());
                    } else {
                        costFromConfig = BigDecimal.ZERO;
                    }

                    if (holder.adInfo.getCampaignCosts() != null && holder.adInfo.getCampaignCosts().get(campaign) != null) {
                        Double campaignCost = (Double) holder.adInfo.getCampaignCosts().get(campaign);
                        campaignCost = (Double) Optional.ofNullable(campaignCost).orElse(Double.valueOf(costFromConfig.doubleValue()));
                        costFromConfig = new BigDecimal(campaignCost.toString());
                    }

                    // A zero result is saved too, so this block runs again on the next impression.
                    AppPreferences.instance.prefs.edit().putFloat("hiveads_cost", costFromConfig.floatValue()).apply();
                    costSaved = costFromConfig;
                }

                long now = System.currentTimeMillis();
                long firstStart = AppPreferences.instance.prefs.getLong("app_first_start_time", System.currentTimeMillis());
                // A missing first-start time defaults to now, so the check passes; otherwise it
                // passes while under 86,400,000 ms, i.e. 24 hours, have elapsed.
                boolean within24Hours = (now - firstStart) < 86400000L;
                AppLog.info(LogMessages.format("within24Hours: {}  firstOpenTime: {}", within24Hours, AppPreferences.instance.prefs.getLong("app_first_start_time", System.currentTimeMillis())));

                // Both values must be positive, which also keeps the divide below off zero. For
                // example, revenue 1.50 and cost 2.00 give 0.75, so roas is 75, and 1 over 3
                // rounds to 0.33, giving 33.
                if (within24Hours && newRevenue.compareTo(BigDecimal.ZERO) > 0 && costSaved.compareTo(BigDecimal.ZERO) > 0) {
                    // ROAS in percent: total revenue divided by cost
                    int roas = newRevenue.divide(costSaved, 2, RoundingMode.HALF_UP).multiply(new BigDecimal("100")).intValue();
                    AppLog.info(LogMessages.format("revenue: {}, cost: {}, roas: {}", newRevenue.floatValue(), costSaved.floatValue(), roas));
                    holder.adInfo.getEvents().forEach(new RoasEventConsumer(roas));
                }
            } else {
                AppLog.warn("RoasEventHandler remote status is off");
            }
        }

        // Same double-checked creation for the holder that caches the eCPM config; this step runs
        // whatever the ROAS step did.
        if (AdConfigHolder.instance == null) {
            synchronized (AdConfigHolder.class) {
                if (AdConfigHolder.instance == null) {
                    AdConfigHolder.instance = new AdConfigHolder();
                }
            }
        }

        AdConfigHolder configHolder = AdConfigHolder.instance;
        Objects.requireNonNull(configHolder);
        ConfigSource remoteConfig = HiveAdsConfig.instance.configSource;
        if (remoteConfig == null) {
            AppLog.warn("remoteConfigHandler initialization failed");
        } else {
            boolean sent = AppPreferences.instance.prefs.getBoolean("has_send_day1_retention_event", false);
            if (!sent) {
                // The flag makes the day-one event a one-time send. A missing first-start time
                // becomes -1 ms, a date before the epoch, so the day difference is far above 1 and
                // nothing is sent.
                Date firstStartDate = new Date(AppPreferences.instance.prefs.getLong("app_first_start_time", -1L));
                Date today = new Date(System.currentTimeMillis());

                Calendar firstCal = Calendar.getInstance();
                firstCal.setTime(firstStartDate);

                Calendar todayCal = Calendar.getInstance();
                todayCal.setTime(today);

                // Counts whole 24-hour periods since first start, truncated, not calendar days: 30
                // hours gives 1 and sends the event, while 50 hours gives 2 and sends nothing.
                long diffDays = (todayCal.getTimeInMillis() - firstCal.getTimeInMillis()) / 86400000L;
                if (diffDays == 1L) {
                    ((KochavaEvent) KochavaEvent.create("day1_retention")).send();
                    AppPreferences.instance.markSent("has_send_day1_retention_event");
                }
            }

            // Parsed once and cached like the ROAS config; a null parse is retried on the next
            // impression.
            if (configHolder.adConfig == null) {
                String json = ((RemoteConfig) remoteConfig).getString("ecpm_event_pb_config");
                configHolder.adConfig = (EcpmConfig) ((Gson) JsonUtils.getInstance().gson).fromJson(json, EcpmConfig.class);
                AppLog.info(LogMessages.format("init ecpmEventPbConfig: {}", JsonUtils.getInstance().toJson(configHolder.adConfig)));
            }

            EcpmConfig ecpmConfig = configHolder.adConfig;
            if (ecpmConfig != null && ecpmConfig.isEnabled() && configHolder.adConfig.getEvents() != null) {
                // Read back from preferences, so it already includes the impression recorded
                // above.
                int impressions = AppPreferences.instance.prefs.getInt("hiveads_video_ad_impressions", 0);
                double ecpm = 0.0D;

                // eCPM is total revenue per thousand impressions at two decimals, rounded half
                // down; for example, revenue 0.05 over 3 impressions gives 50 / 3 = 16.67. With
                // zero impressions it stays 0.0 and no division runs.
                if (impressions != 0) {
                    BigDecimal revenue2 = new BigDecimal(Float.toString(AppPreferences.instance.prefs.getFloat("hiveads_total_revenue", 0.0f)));
                    BigDecimal scaled = revenue2.multiply(new BigDecimal("1000"));
                    BigDecimal impressionsBig = new BigDecimal(String.valueOf(impressions));
                    ecpm = scaled.divide(impressionsBig, 2, RoundingMode.HALF_DOWN).doubleValue();
                }

                AppLog.info(LogMessages.format("EcpmEventHandler ecpm: {}, adImpressionTimes: {}", ecpm, impressions));
                configHolder.adConfig.getEvents().forEach(new EventValueConsumer(impressions, ecpm));
            } else {
                AppLog.warn("EcpmEventPbConfig remote config invalid");
            }
        }
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        // Copies MAX's revenue into the adapter's stored AdInfo2 and runs a on the handler in c,
        // so that handler must hold a VideoAdManager and a placement.
        AppLovinInterstitialAdapter adapter = (AppLovinInterstitialAdapter) b_4;
        h0_2 handler = (h0_2) c;
        adapter.adInfo.setRevenue(ad.getRevenue());
        handler.a(adapter.adInfo);
    }
}
