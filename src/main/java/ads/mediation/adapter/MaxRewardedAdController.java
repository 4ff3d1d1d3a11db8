/*
 * Wraps an AppLovin MAX rewarded ad for one ad unit behind AdController. The constructor obtains
 * the MaxRewardedAd instance and installs a revenue listener and a MaxRewardedListener. That
 * listener fills currentAd and loadedAtMillis on load, retries failures with backoff, and forwards
 * display events to the listener stored by show. isReady adds an age limit for ads served by
 * BigoAds, and both isReady and the listener reload after an ad is dropped.
 */
package ads.mediation.adapter;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.applovin.exoplayer2.a.h0_2;
import com.applovin.mediation.ads.MaxRewardedAd;

import common.LogMessages;
import common.RequestCounters;

import app.ads.AdLoadCallback;

import logging.AppLog;

import model.AdConfig2;
import model.AdInfo2;

import callback.AdEventListener;
import callback.AdEventListener2;

public final class MaxRewardedAdController implements AdController {
    public final AdEventListener2 eventListener;
    public final AdConfig2.Placement2 adConfig;
    public final MaxRewardedAd rewardedAd;
    /**
     * Bounds consecutive retries; retryDelayLimit caps the exponent of the backoff delay.
     */
    public final int maxRetries;
    //重试间隔
    public final int retryDelayLimit;
    //重试次数
    public int retryCount;
    //失败次数
    public int failureCount;
    public AdInfo2 currentAd;
    public int requestCount;
    /**
     * Set by show and used by MaxRewardedListener for display, hide and display-failure events.
     */
    public AdEventListener showListener;
    //加载时间
    public long loadedAtMillis;

    public MaxRewardedAdController(Activity activity, AdConfig2.Placement2 adConfig2, AdConfig2.RetryPolicy retryPolicy, AdEventListener2 eventListener2, h0_2 revenueHandler) {
        requestCount = RequestCounters.store.getCount(LogMessages.format("ad_request_times_by_ad_config_id_{}", adConfig2.getConfigId()));
        adConfig = adConfig2;
        eventListener = eventListener2;
        maxRetries = retryPolicy.getMaxRetries();
        retryDelayLimit = retryPolicy.getRetryDelayLimit();
        rewardedAd = MaxRewardedAd.getInstance(this.adConfig.getAdUnitId(), activity);
        // Each paid event is turned into an AdInfo2 with the current requestCount and passed to
        // revenueHandler.
        rewardedAd.setRevenueListener(maxAd -> {
            revenueHandler.a(new AdInfo2(maxAd.getNetworkName(), //广告源
                    maxAd.getFormat().getLabel(),           //广告格式
                    maxAd.getPlacement(),                   //广告位
                    maxAd.getRevenue(),                     //收益
                    maxAd.getRevenuePrecision(),            //精度
                    maxAd.getNetworkPlacement(),            //网络位置
                    maxAd.getAdUnitId(),                    //广告单元id
                    maxAd.getSize().toString(),             //广告尺寸
                    maxAd.getRequestLatencyMillis(),        //请求延迟
                    requestCount));                         //请求次数
        });
        rewardedAd.setListener(new MaxRewardedListener(this));
    }

    /**
     * Clears the held ad and its load time before requesting another, so isReady reports false
     * until the next load succeeds.
     */
    public static void resetAndReload(MaxRewardedAdController owner) {
        owner.currentAd = null;
        owner.loadedAtMillis = 0;
        owner.loadAd();
    }

    @Override
    public boolean isReady() {
        boolean isReady = false;
        if (rewardedAd.isReady() && currentAd != null) {
            isReady = true;
        }
        // Only ads whose network name is BigoAds expire here, once more than 3,600,000 ms (one
        // hour) have passed since load; e.g. an ad loaded 61 minutes ago is reported through
        // onAdExpired, dropped and reloaded, and isReady returns false.
        if (isReady && currentAd.getNetworkName().equals("BigoAds") && System.currentTimeMillis() - loadedAtMillis > 3600000) {
            isReady = false;
            if (eventListener != null) {
                ((AdLoadCallback) eventListener).onAdExpired(currentAd, requestCount);
            }
            currentAd = null;
            loadedAtMillis = 0;
            loadAd();
        }
        return isReady;
    }

    @Override
    public void loadAd() {
        rewardedAd.loadAd();
        // Counted on every call; MaxRewardedListener lowers the count before a retry so a retried
        // load keeps its number.
        requestCount++;
        RequestCounters.store.setCount(LogMessages.format("ad_request_times_by_ad_config_id_{}", adConfig.getConfigId()), requestCount, false);
        if (eventListener != null) {
            ((AdLoadCallback) eventListener).onAdRequested(requestCount);
        }
    }

    @Override
    public void show(AdEventListener listener) {
        //显示
        showListener = listener;
        // The empty string is passed as the placement argument of showAd.
        rewardedAd.showAd("");
    }

    @Override
    public AdConfig2.Placement2 getAdConfig() {
        return adConfig;
    }

    @Override
    public AdInfo2 getCurrentAd() {
        return currentAd;
    }

    @Override
    public void notifyWin2(@Nullable Double price, @Nullable String bidder) {
        AppLog.info("do nothing");
    }

    @Override
    public void notifyLoss2(@Nullable Double price, @Nullable String bidder) {
        AppLog.info("do nothing");
    }

}
