/*
 * Loads and shows a single Bigo rewarded video ad unit and reports Bigo's own bid result back to
 * the auction. loadAd sends one request per call. BidRewardVideoLoadListener receives the result,
 * writes the loaded ad, counters and AdInfo2 into this controller's public fields, and handles
 * retries with backoff. isReady and show discard expired or finished ads and load again.
 * notifyWin2 and notifyLoss2 pass the outcome to the ad's bid at most once per loaded ad.
 */
package ads.mediation.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applovin.exoplayer2.a.h0_2;

import java.util.Optional;

import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.RewardAdInteractionListener;
import sg.bigo.ads.api.RewardVideoAd;
import sg.bigo.ads.api.RewardVideoAdLoader;
import sg.bigo.ads.api.RewardVideoAdRequest;

import bidding.BidderNames;

import common.LogMessages;
import common.RequestCounters;

import app.ads.AdLoadCallback;

import logging.AppLog;

import model.AdConfig2;
import model.AdErrorInfo;
import model.AdInfo2;

import callback.AdEventListener;
import callback.AdEventListener2;

public final class BigoRewardVideoController implements AdController {
    public final AdConfig2.Placement2 adConfig;
    public final String adUnitId;
    public final RewardVideoAdLoader loader;
    public final int maxRetries;
    public final int retryDelayLimit;
    public final AdEventListener2 eventListener;
    /**
     * Receives the current ad info on each impression.
     */
    public final h0_2 extraHandler;
    /**
     * failCount sets the retry delay and noFillCount limits the number of retries;
     * BidRewardVideoLoadListener updates both.
     */
    public int failCount;
    public int noFillCount;
    public AdInfo2 currentAd;
    public RewardVideoAd rewardVideoAd;
    /**
     * Load start time, used by the load listener to compute how long the load took.
     */
    public long lastLoadTime = 0;
    public int requestCount;
    /**
     * Set after the first win or loss notice so that no later one reaches the bid; cleared when a
     * new ad loads.
     */
    public boolean winLossNotified = false;

    public BigoRewardVideoController(AdConfig2.Placement2 adConfig2, AdConfig2.RetryPolicy retryPolicy, AdEventListener2 eventListener2, h0_2 revenueHandler) {
        requestCount = RequestCounters.store.getCount(LogMessages.format("ad_request_times_by_ad_config_id_{}", adConfig2.getConfigId()));
        adConfig = adConfig2;
        adUnitId = adConfig2.getAdUnitId();
        eventListener = eventListener2;
        extraHandler = revenueHandler;
        maxRetries = retryPolicy.getMaxRetries();
        retryDelayLimit = retryPolicy.getRetryDelayLimit();
        loader = new RewardVideoAdLoader.Builder().withAdLoadListener(new BidRewardVideoLoadListener(this, adConfig)).build();
    }

    /**
     * Static helper used by the show callbacks: drops the current ad, destroys the SDK object and
     * requests a new one. Unlike the retry path, it leaves the failure counters alone.
     */
    public static void resetAndReload(BigoRewardVideoController owner) {
        owner.currentAd = null;
        if (owner.rewardVideoAd != null) {
            owner.rewardVideoAd.destroy();
            owner.rewardVideoAd = null;
        }
        owner.loadAd();
    }

    @Override
    public boolean isReady() {
        //是否过期
        if (rewardVideoAd != null && rewardVideoAd.isExpired()) {
            if (eventListener != null) {
                ((AdLoadCallback) eventListener).onAdExpired(currentAd, requestCount);
            }
            currentAd = null;
            if (rewardVideoAd != null) {
                rewardVideoAd.destroy();
                rewardVideoAd = null;
            }
            loadAd();
        }
        return rewardVideoAd != null && !rewardVideoAd.isExpired() && currentAd != null;
    }

    @Override
    public void loadAd() {
        //请求广告
        lastLoadTime = System.currentTimeMillis();
        RewardVideoAdRequest request = new RewardVideoAdRequest.Builder().withSlotId(adUnitId).build();
        loader.loadAd(request);
        // Every call counts as a request; the load listener decrements the count before a retry so
        // that retries keep the same number.
        requestCount++;
        RequestCounters.store.setCount(LogMessages.format("ad_request_times_by_ad_config_id_{}", adConfig.getConfigId()), requestCount, false);
        if (eventListener != null) {
            ((AdLoadCallback) eventListener).onAdRequested(requestCount);
        }
    }

    @Override
    public void show(AdEventListener listener) {
        // isReady may clear an expired ad and start a reload, in which case nothing is shown.
        if (!isReady()) {
            AppLog.warn("There are no ads to display.");
            return;
        }
        rewardVideoAd.setAdInteractionListener(new RewardAdInteractionListener() {
            @Override
            public void onAdRewarded() {
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClosed() {
                listener.onAdHidden(currentAd);
                // A closed ad is spent, so it is discarded and the next one is loaded.
                resetAndReload(BigoRewardVideoController.this);
            }

            @Override
            public void onAdImpression() {
                listener.onAdDisplayed(currentAd);
                extraHandler.a(currentAd);
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdError(@NonNull AdError adError) {
                listener.onAdDisplayFailed(currentAd, new AdErrorInfo(adError.getCode(), adError.getMessage()));
                resetAndReload(BigoRewardVideoController.this);
            }

        });
        rewardVideoAd.show();
    }

    @Override
    public AdConfig2.Placement2 getAdConfig() {
        return adConfig;
    }

    @Override
    public AdInfo2 getCurrentAd() {
        return currentAd;
    }

    //竞胜
    @Override
    public void notifyWin2(@Nullable Double secondBestPrice, @Nullable String secondBestBidder) {
        AppLog.debug(LogMessages.format("notifyWin secPrice: {} secBidder:{}", secondBestPrice, secondBestBidder));
        // Bidder names are translated through BidderNames.bidders, and names absent from that map
        // pass through unchanged; when this yields null, no notice is sent.
        String network = Optional.ofNullable(BidderNames.bidders.get(secondBestBidder)).orElse(secondBestBidder);
        // Requires a loaded ad that carries a bid and no earlier notice for it.
        if (!winLossNotified && network != null && rewardVideoAd != null && rewardVideoAd.getBid() != null) {
            rewardVideoAd.getBid().notifyWin(secondBestPrice, network);
            winLossNotified = true;
        }
    }

    @Override
    public void notifyLoss2(@Nullable Double bestPrice, @Nullable String bestBidder) {
        AppLog.debug(LogMessages.format("notifyLoss firstPrice: {} firstBidder:{}", bestPrice, bestBidder));
        String network = Optional.ofNullable(BidderNames.bidders.get(bestBidder)).orElse(bestBidder);
        if (!winLossNotified && network != null && rewardVideoAd != null && rewardVideoAd.getBid() != null) {
            // After one loss notice, winLossNotified blocks any further win or loss notice for
            // this ad.
            rewardVideoAd.getBid().notifyLoss(bestPrice, network, 102);
            winLossNotified = true;
        }
    }
}
