/*
 * Receives MAX interstitial events for AppLovinInterstitialAdapter and writes into its public
 * fields. On a fill it gathers per-network waterfall results, clears the failure counters, stamps
 * lastLoadTime and builds adInfo for the load callback. On a failure it reports the error and,
 * while total failures stay within maxFailures, posts a reload after an exponential back-off.
 * Display events go to the adapter's stored showCallback. A hide or display failure calls
 * resetState, which clears adInfo and requests the next ad.
 */
package ads.mediation.adapter;

import android.os.Handler;

import androidx.core.view.MaxInterstitialReloadTask;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdWaterfallInfo;
import com.applovin.mediation.MaxError;

import common.LogMessages;
import common.RequestCounters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import logging.AppLog;

import model.AdErrorInfo;
import model.AdInfo2;
import model.NetworkResponseInfo;

public final class MaxInterstitialListener implements MaxAdListener {

    public final AppLovinInterstitialAdapter owner;

    public MaxInterstitialListener(AppLovinInterstitialAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onAdLoaded(final MaxAd maxAd) {
        List<NetworkResponseInfo> networkResponseInfos = new ArrayList<>();
        final MaxAdWaterfallInfo waterFallInfo = maxAd.getWaterfall();
        // Without waterfall info, the ad still loads, with an empty response list.
        if (waterFallInfo != null) {
            AppLog.warn(LogMessages.format("totalRequestLatencyMillis:{}", waterFallInfo.getLatencyMillis()));
            waterFallInfo.getNetworkResponses().forEach(new NetworkResponseCollector2(networkResponseInfos));
        }
        owner.consecutiveFailures = 0;
        owner.totalFailures = 0;
        // This time drives the one-hour BigoAds expiry check in the adapter's isReady.
        owner.lastLoadTime = System.currentTimeMillis();
        owner.adInfo = new AdInfo2(
                maxAd.getNetworkName(), maxAd.getFormat().getLabel(),
                maxAd.getPlacement(), maxAd.getRevenue(), maxAd.getRevenuePrecision(),
                maxAd.getNetworkPlacement(), maxAd.getAdUnitId(), maxAd.getSize().toString(),
                maxAd.getRequestLatencyMillis(), owner.requestCount);
        owner.adInfo.setNetworkResponses(networkResponseInfos);
        if (owner.loadCallback != null) {
            owner.loadCallback.onAdLoaded(owner.adInfo, owner.requestCount);
        }
    }

    @Override
    public void onAdLoadFailed(final String s, final MaxError maxError) {
        owner.consecutiveFailures++;
        owner.totalFailures++;
        if (owner.loadCallback != null) {
            AdErrorInfo adErrorInfo = new AdErrorInfo(maxError.getCode(), maxError.getMessage(), owner.consecutiveFailures);
            owner.loadCallback.onAdLoadFailed(adErrorInfo, owner.requestCount);
        }
        // With maxFailures 3, the fourth failure since the last fill ends retrying from this
        // listener.
        if (owner.totalFailures > owner.maxFailures) {
            return;
        }
        // Undoing the increment lets the next loadAd yield the same request number.
        owner.requestCount--;
        RequestCounters.store.setCount(
                LogMessages.format("ad_request_times_by_ad_config_id_{}", owner.adConfig.getConfigId()),
                owner.requestCount, false);
        // The delay is 2^min(limit, consecutive failures) seconds: limit 3 and a fifth failure
        // give 8 s, i.e. 8000 ms.
        long retryMillis = TimeUnit.SECONDS
                .toMillis((long) Math.pow(2, Math.min(owner.maxRetryExponent, owner.consecutiveFailures)));
        new Handler().postDelayed(new MaxInterstitialReloadTask(this, 11), retryMillis);
    }

    @Override
    public void onAdClicked(final MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(final MaxAd ad) {
        if (owner.showCallback != null) {
            owner.showCallback.onAdDisplayed(owner.adInfo);
        }
    }

    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
        owner.showCallback.onAdDisplayFailed(owner.adInfo, new AdErrorInfo(error.getCode(), error.getMessage()));
        AppLovinInterstitialAdapter.resetState(owner);
    }

    @Override
    public void onAdHidden(final MaxAd ad) {
        if (owner.showCallback != null) {
            owner.showCallback.onAdHidden(owner.adInfo);
        }
        // Resetting after every hide starts loading the next ad straight away.
        AppLovinInterstitialAdapter.resetState(owner);
    }
}
