/*
 * Wraps an AppLovin MAX interstitial behind AdController. The constructor restores a persisted
 * request count, builds the MaxInterstitialAd and attaches MaxInterstitialListener. That listener
 * fills adInfo on load, schedules back-off retries on failure, and calls resetState after a hide
 * or display failure. loadAd bumps and persists the request count. isReady needs both the SDK's
 * ready flag and adInfo, and it forces a reload of BigoAds fills older than an hour. show stores
 * the callback that the listener forwards display events to.
 */
package ads.mediation.adapter;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.applovin.exoplayer2.a.h0_2;
import com.applovin.mediation.ads.MaxInterstitialAd;

import common.LogMessages;
import common.RequestCounters;

import logging.AppLog;

import model.AdConfig2.Placement2;
import model.AdConfig2.RetryPolicy;
import model.AdInfo2;
import callback.AdEventListener;
import callback.AdEventListener2;

public final class AppLovinInterstitialAdapter implements AdController {
    public final Placement2 adConfig;
    public final AdEventListener2 loadCallback;
    public final MaxInterstitialAd maxAd;
    public final int maxFailures;
    public final int maxRetryExponent;

    public AdInfo2 adInfo;

    public AdEventListener showCallback;

    public int requestCount;

    public int consecutiveFailures;
    public int totalFailures;
    public long lastLoadTime;

    public AppLovinInterstitialAdapter(Activity activity, Placement2 adConfig, RetryPolicy retryPolicy,
                                       AdEventListener2 loadCallback, h0_2 adRevenueHandler) {
        // The count is read from the shared store under a key built from the config id, so
        // numbering carries over between adapter instances for the same placement.
        requestCount = RequestCounters.store.getCount(LogMessages.format("ad_request_times_by_ad_config_id_{}", adConfig.getConfigId()));
        this.adConfig = adConfig;
        this.maxFailures = retryPolicy.getMaxRetries();
        this.maxRetryExponent = retryPolicy.getRetryDelayLimit();
        this.maxAd = new MaxInterstitialAd(adConfig.getAdUnitId(), activity);
        this.loadCallback = loadCallback;

        maxAd.setRevenueListener(new h0_2(this, adRevenueHandler, 3));
        maxAd.setListener(new MaxInterstitialListener(this));
    }

    @Override
    public boolean isReady() {
        // adInfo is set only by the listener's onAdLoaded, so a ready SDK ad without it still
        // counts as not ready.
        var ready = maxAd.isReady() && adInfo != null;
        boolean networkIsBigoAds = ready && this.adInfo.getNetworkName().equals("BigoAds");
        // A BigoAds fill older than one hour is treated as expired and reloaded
        if (ready && networkIsBigoAds && System.currentTimeMillis() - this.lastLoadTime > 1000 * 60 * 60) {
            if (loadCallback != null) {
                loadCallback.onAdExpired(adInfo, requestCount);
            }
            // lastLoadTime comes from the listener's load time; an ad loaded at t and checked at t
            // + 3,600,001 ms is dropped and a new request starts.
            this.adInfo = null;
            lastLoadTime = 0;
            this.loadAd();
            ready = false;
        }
        return ready;
    }

    @Override
    public void loadAd() {
        maxAd.loadAd();
        // Incremented after the request and written back to the store; the failure listener
        // decrements it before a retry, so a retried request keeps the same number.
        requestCount++;
        RequestCounters.store.setCount(
                LogMessages.format("ad_request_times_by_ad_config_id_{}", adConfig.getConfigId()),
                requestCount, false);
        if (loadCallback != null) {
            loadCallback.onAdRequested(requestCount);
        }
    }

    @Override
    public void show(AdEventListener showCallback) {
        this.showCallback = showCallback;
        maxAd.showAd("");
    }

    @Override
    public Placement2 getAdConfig() {
        return adConfig;
    }

    @Override
    public AdInfo2 getCurrentAd() {
        return adInfo;
    }


    @Override
    public void notifyWin2(final @Nullable Double secPrice, final @Nullable String secBidder) {
        AppLog.warn("do nothing");
    }


    @Override
    public void notifyLoss2(final @Nullable Double firstPrice, final @Nullable String firstBidder) {
        AppLog.warn("do nothing");
    }

    public static void resetState(AppLovinInterstitialAdapter interstitialAdapter) {
        interstitialAdapter.adInfo = null;
        interstitialAdapter.lastLoadTime = 0;
        interstitialAdapter.loadAd();
    }


}
