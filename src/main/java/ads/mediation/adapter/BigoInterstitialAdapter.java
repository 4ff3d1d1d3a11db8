/*
 * Wraps a Bigo interstitial behind AdController using one InterstitialAdLoader. Its
 * BigoInterstitialLoadCallback writes back into this adapter's public fields: the loaded ad,
 * adInfo, the failure counters and the notified flag. loadAd stamps lastLoadTime, sends the
 * request and bumps the persisted request count. isReady treats an expired ad as gone and reloads
 * through resetState. show attaches an interaction listener that reports display events and calls
 * resetState after a close or error, so a new load follows a closed or failed show. notifyWin2 and
 * notifyLoss2 forward a bid outcome to the loaded ad's bid at most once per loaded ad.
 */
package ads.mediation.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bidding.BidderNames;

import com.applovin.exoplayer2.a.h0_2;

import common.LogMessages;
import common.RequestCounters;

import logging.AppLog;

import model.AdConfig2.Placement2;
import model.AdConfig2.RetryPolicy;
import model.AdErrorInfo;
import model.AdInfo2;
import callback.AdEventListener;
import callback.AdEventListener2;

import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.AdInteractionListener;
import sg.bigo.ads.api.InterstitialAd;
import sg.bigo.ads.api.InterstitialAdLoader;
import sg.bigo.ads.api.InterstitialAdRequest;

public final class BigoInterstitialAdapter implements AdController {
    public final Placement2 adConfig;
    public final h0_2 impressionTracker;
    public final AdEventListener2 loadCallback;
    public final String adUnitId;
    public final InterstitialAdLoader adLoader;
    public final int maxFailures;
    public final int maxRetryExponent;

    public AdInfo2 adInfo;

    public InterstitialAd interstitialAd;

    public int requestCount;

    public int consecutiveFailures;
    public int totalFailures;
    /**
     * Set at the start of each request; the load callback subtracts it from the load time to get
     * the latency stored in adInfo.
     */
    public long lastLoadTime = 0;
    /**
     * Cleared on each successful load and set after the first reported win or loss, so later calls
     * for the same ad do nothing.
     */
    public boolean notified = false;

    public BigoInterstitialAdapter(Placement2 adConfig, RetryPolicy retryPolicy,
                                   AdEventListener2 loadCallback, h0_2 adRevenueHandler) {
        requestCount = RequestCounters.store.getCount(LogMessages.format("ad_request_times_by_ad_config_id_{}", adConfig.getConfigId()));
        this.adConfig = adConfig;
        this.adUnitId = adConfig.getAdUnitId();
        this.loadCallback = loadCallback;
        this.impressionTracker = adRevenueHandler;
        this.maxFailures = retryPolicy.getMaxRetries();
        this.maxRetryExponent = retryPolicy.getRetryDelayLimit();

        this.adLoader = new InterstitialAdLoader.Builder()
                .withAdLoadListener(new BigoInterstitialLoadCallback(this, adConfig))
                .build();
    }

    @Override
    public boolean isReady() {
        // An expired ad is reported, destroyed and replaced by a new request, so the return below
        // is false until that request loads.
        if (interstitialAd != null && interstitialAd.isExpired()) {
            if (loadCallback != null) {
                loadCallback.onAdExpired(adInfo, requestCount);
            }
            resetState(this);
        }
        return interstitialAd != null && !interstitialAd.isExpired() && adInfo != null;
    }

    @Override
    public void loadAd() {
        lastLoadTime = System.currentTimeMillis();
        adLoader.loadAd(new InterstitialAdRequest.Builder()
                .withSlotId(adUnitId)
                .build());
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
        // isReady may itself start a reload when the ad has expired, in which case nothing is
        // shown.
        if (!isReady()) {
            AppLog.debug("There are no ads to display.");
            return;
        }

        // The listener is attached just before showing, so it captures this call's showCallback.
        interstitialAd.setAdInteractionListener(new AdInteractionListener() {
            @Override
            public void onAdClosed() {
                showCallback.onAdHidden(adInfo);
                // Resetting destroys the shown ad and immediately requests the next one.
                resetState(BigoInterstitialAdapter.this);
            }

            @Override
            public void onAdError(@NonNull AdError adError) {
                AdErrorInfo adErrorInfo = new AdErrorInfo(adError.getCode(), adError.getMessage());
                showCallback.onAdDisplayFailed(adInfo, adErrorInfo);
                resetState(BigoInterstitialAdapter.this);
            }

            @Override
            public void onAdImpression() {
                showCallback.onAdDisplayed(BigoInterstitialAdapter.this.adInfo);
                impressionTracker.a(BigoInterstitialAdapter.this.adInfo);
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdOpened() {
            }

        });
        interstitialAd.show();
    }

    /**
     * Clears adInfo first so isReady is false while the new request is in flight; notified is left
     * as is and is cleared only when the next ad loads.
     */
    public static void resetState(BigoInterstitialAdapter interstitialAdapter) {
        interstitialAdapter.adInfo = null;
        if (interstitialAdapter.interstitialAd != null) {
            interstitialAdapter.interstitialAd.destroy();
            interstitialAdapter.interstitialAd = null;
        }
        interstitialAdapter.loadAd();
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
    public void notifyWin2(@Nullable Double secPrice, @Nullable String secBidder) {
        AppLog.info(LogMessages.format("notifyWin secPrice: {} secBidder:{}", secPrice, secBidder));
        // Names missing from BidderNames.bidders give null and are not reported.
        final String bidderName = BidderNames.bidders.get(secBidder);
        // Only a known bidder is reported, and only once per loaded ad
        if (!notified && bidderName != null) {
            // The win is sent only if a loaded ad has a bid object; otherwise notified stays false
            // and a later call may still report.
            if (interstitialAd != null && interstitialAd.getBid() != null) {
                interstitialAd.getBid().notifyWin(secPrice, secBidder);
                notified = true;
            }
        }
    }

    @Override
    public void notifyLoss2(@Nullable Double firstPrice, @Nullable String firstBidder) {
        AppLog.info(LogMessages.format("notifyLoss firstPrice: {} firstBidder:{}", firstPrice, firstBidder));
        final String bidderName = BidderNames.bidders.get(firstBidder);
        if (!notified && bidderName != null) {
            if (interstitialAd != null && interstitialAd.getBid() != null) {
                interstitialAd.getBid().notifyLoss(firstPrice, firstBidder, 102);
                notified = true;
            }
        }
    }
}
