/*
 * Loads and shows Bigo interstitial ads by walking a list of ad unit price entries as a waterfall.
 * Each loadAd call requests the entry at adUnitIndex and advances the index, so successive calls
 * try the entries in list order. Once the index passes the end, the round counts as a no-fill and
 * a backoff retry starts again from the first entry. The loader reports results to a
 * BigoInterstitialLoadListener built with this controller, which shares its public fields. isReady
 * and show both drop an expired or finished ad and restart loading from the first entry.
 */
package ads.mediation.adapter;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applovin.exoplayer2.a.h0_2;

import java.util.List;
import java.util.concurrent.TimeUnit;

import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.AdInteractionListener;
import sg.bigo.ads.api.InterstitialAd;
import sg.bigo.ads.api.InterstitialAdLoader;
import sg.bigo.ads.api.InterstitialAdRequest;

import common.LogMessages;
import common.RequestCounters;

import app.ads.AdLoadCallback;

import logging.AppLog;

import model.AdConfig2;
import model.AdErrorInfo;
import model.AdInfo2;

import callback.AdEventListener;
import callback.AdEventListener2;

public final class BigoInterstitialController implements AdController {
    public final AdConfig2.Placement2 adConfig;
    public final List<AdConfig2.PriceEntry> adUnits;
    public final InterstitialAdLoader loader;
    public final int maxRetries;
    public final int retryDelayLimit;
    public final AdEventListener2 eventListener;
    /**
     * Receives the current ad info on each impression.
     */
    public final h0_2 impressionCallback;
    /**
     * failCount grows with each exhausted round and only sets the backoff length; roundFailures
     * decides when retrying stops.
     */
    public int failCount;
    public int roundFailures;
    public String currentAdUnitId;
    public double currentPrice;
    public AdInfo2 currentAdInfo;
    public InterstitialAd interstitialAd;
    public long lastLoadTime;
    /**
     * Index of the next price entry to request; a value past the end means the whole list has been
     * tried.
     */
    public int adUnitIndex;
    /**
     * Counts rounds of requests per config id, loaded from RequestCounters.store and written back
     * after every change.
     */
    public int requestCount;

    public BigoInterstitialController(AdConfig2.Placement2 adConfig2, AdConfig2.RetryPolicy retryPolicy, AdEventListener2 eventListener2, h0_2 revenueHandler) {
        currentAdUnitId = "";
        currentPrice = 0.0;
        lastLoadTime = 0;
        adUnitIndex = 0;
        // The count is read from the store, so it continues from the value saved for the same
        // config id.
        requestCount = RequestCounters.store.getCount(LogMessages.format("ad_request_times_by_ad_config_id_{}", adConfig2.getConfigId()));

        adConfig = adConfig2;
        adUnits = adConfig.getPriceEntries();
        eventListener = eventListener2;
        impressionCallback = revenueHandler;
        maxRetries = retryPolicy.getMaxRetries();
        retryDelayLimit = retryPolicy.getRetryDelayLimit();
        loader = new InterstitialAdLoader.Builder().withAdLoadListener(new BigoInterstitialLoadListener(this)).build();
    }


    @Override
    public boolean isReady() {
        //是否过期
        if (interstitialAd != null && interstitialAd.isExpired()) {
            if (eventListener != null) {
                ((AdLoadCallback) eventListener).onAdExpired(currentAdInfo, requestCount);
            }
            resetAndReload();
        }
        return interstitialAd != null && !interstitialAd.isExpired() && currentAdInfo != null;
    }

    @Override
    public void loadAd() {
        //请求广告
        lastLoadTime = System.currentTimeMillis();
        // With no price entries nothing is requested and no callback fires.
        if (adUnits == null || adUnits.size() == 0) {
            return;
        }
        // Every entry was tried without an ad, so the index goes back to the first entry and the
        // round counts as one failure.
        if (adUnitIndex > adUnits.size() - 1) {
            adUnitIndex = 0;
            failCount++;
            roundFailures++;
            //回调广告加载失败
            if (eventListener != null) {
                ((AdLoadCallback) eventListener).onAdLoadFailed(new AdErrorInfo(-1, "NO FILL", failCount), requestCount);
            }
            // e.g. with maxRetries 2 the first two failed rounds schedule retries and the third
            // does not.
            if (roundFailures > maxRetries) {
                return;
            }
            // The retry starts at index 0, where loadAd increments requestCount again, so this
            // decrement keeps the retried round on the same request number.
            requestCount--;
            RequestCounters.store.setCount(LogMessages.format("ad_request_times_by_ad_config_id_{}", adConfig.getConfigId()), requestCount, false);
            // Ad load failed, schedule a retry loading the ad with a progressive delay
            //重试机制
            long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(retryDelayLimit, failCount)));
            AppLog.warn(LogMessages.format("loadAd reset retryAttempt: {} delayMillis: {}", failCount, delayMillis));
            new Handler().postDelayed(() -> loadAd(), delayMillis);
            return;

        }
        currentAdUnitId = adUnits.get(adUnitIndex).getAdUnitId();
        // Casting before dividing keeps the fraction: a price of 2500 becomes 2.5.
        currentPrice = (double) adUnits.get(adUnitIndex).getPrice() / 1000;
        AppLog.debug(LogMessages.format("loadAd currentAdUnitId: {} currentPrice: {}", currentAdUnitId, currentPrice));
        InterstitialAdRequest request = new InterstitialAdRequest.Builder()
                .withSlotId(currentAdUnitId)
                .build();
        loader.loadAd(request);
        if (eventListener != null) {
            // Only the first entry of a round counts as a new request, so trying later entries
            // does not raise the count; the count also moves only when an event listener is set.
            if (adUnitIndex == 0) {
                requestCount++;

                RequestCounters.store.setCount(LogMessages.format("ad_request_times_by_ad_config_id_{}", adConfig.getConfigId()), requestCount, false);
                ((AdLoadCallback) eventListener).onAdRequested(requestCount);
            }

        }
        // Advanced after the request is sent, so the next loadAd call moves on to the following
        // entry.
        adUnitIndex++;
    }

    @Override
    public void show(AdEventListener listener) {
        // isReady may clear an expired ad and reload, in which case nothing is shown.
        if (!isReady()) {
            AppLog.warn("There are no ads to display.");
            return;
        }
        interstitialAd.setAdInteractionListener(new AdInteractionListener() {
            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClosed() {
                listener.onAdHidden(currentAdInfo);

                // A closed ad is released and loading restarts at the first entry.
                resetAndReload();
            }

            @Override
            public void onAdImpression() {
                listener.onAdDisplayed(currentAdInfo);
                // Display is reported first, then impressionCallback receives the same ad info.
                impressionCallback.a(currentAdInfo);
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdError(@NonNull AdError adError) {
                listener.onAdDisplayFailed(currentAdInfo, new AdErrorInfo(adError.getCode(), adError.getMessage()));
                // A failed display is handled like a close: the ad is discarded and reloading
                // begins.
                resetAndReload();
            }
        });
        interstitialAd.show();
    }

    @Override
    public AdConfig2.Placement2 getAdConfig() {
        return adConfig;
    }

    @Override
    public AdInfo2 getCurrentAd() {
        return currentAdInfo;
    }

    //竞胜
    @Override
    public void notifyWin2(@Nullable Double secondBestPrice, @Nullable String secondBestBidder) {
        AppLog.info("do nothing");
    }

    @Override
    public void notifyLoss2(@Nullable Double bestPrice, @Nullable String bestBidder) {
        //竞败
        AppLog.info("do nothing");
    }

    /**
     * Clears the loaded ad, destroys the SDK object so it is not reused, and restarts the
     * waterfall at the first entry; this method leaves failCount and roundFailures unchanged.
     */
    public void resetAndReload() {

        currentAdInfo = null;
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
        adUnitIndex = 0;
        loadAd();
    }
}
