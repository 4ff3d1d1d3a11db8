package com.game.fungame.ads;

import common.LogMessages;
import util.JsonUtils;
import common.RequestCounters;

import android.app.Activity;

import app.ads.BidFilter;
import app.ads.BidJoinLogger;
import app.ads.ReportConsumer;

import ads.mediation.adapter.AdController;
import ads.mediation.adapter.AdSessionState;

import logging.AppLog;

import cn.hutool.core.annotation.k_2;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import admodel.AdErrorInfo;
import admodel.AdInfo2;
import admodel.BidPrice;

import sorting.LoaderScoreKey;

import callback.AdEventListener;

import tracking.AdEventTracker;

/**
 * Picks one loader among those matching the requested ad type, shows it if ready, and reports bids
 * and outcomes to an optional tracker.
 */
public class VideoAdManager  {
    public final Activity activity;
    public boolean enabled;
    public final List<AdController> adLoaders = new ArrayList<>();
    public int showCount = 0;
    public AdEventTracker listener;
    public String adUnitId;
    public List<String> placementIds;

    public enum AdType {
        Rewarded, Interstitial, All,
    }

    public static VideoAdManager instance;

    public VideoAdManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * The first caller's Activity is kept for the life of the instance; activities passed in later
     * calls are ignored.
     */
    public static VideoAdManager getInstance(Activity activity) {
        if (instance == null) {
            synchronized (VideoAdManager.class) {
                if (instance == null) {
                    instance = new VideoAdManager(activity);
                }
            }
        }
        return instance;
    }

    public final void showAd(String placementId, AdType adType, AdEventListener callback) {
        // Every call counts as a show attempt, even when nothing is shown, and the new count is
        // persisted before any filtering.
        showCount++;
        RequestCounters.store.putInt("ad_show_count_by_video_ad", showCount, false);

        if (listener != null) {
            listener.onStartShow("video_ad_loader_ad_start_show", adUnitId, placementId, showCount);
        }

        // All keeps every loader; the other two types keep only loaders whose config declares that
        // format.
        var validAdLoaders =
                adLoaders.stream().filter(dl -> {
                    return adType == AdType.All || (adType == AdType.Rewarded && dl.getAdConfig().isRewarded()) || (adType == AdType.Interstitial && dl.getAdConfig().isInterstitial());
                }).collect(Collectors.toList());
        // Bids in descending order of the k_2.h key, so index 1 below is the second-ranked bid.
        var ads = validAdLoaders.stream().map(cn.hutool.core.date.format.a_2.e).sorted(Comparator.comparing(k_2.h).reversed()).collect(Collectors.toList());

        AppLog.e(LogMessages.format("showAd current adLoaderCount:{} validAdLoaderCount:{}", adLoaders.size(), validAdLoaders.size()));

        validAdLoaders.forEach(BidJoinLogger.instance);

        // The winner comes from LoaderScoreKey, not from the order of ads; an empty list gives an
        // empty Optional.
        var optionalAdLoader = validAdLoaders.stream().max(Comparator.comparing(LoaderScoreKey.instance));
        // runner-up bid, passed to the winner when its network needs it
        BidPrice ad2 = ads.size() > 1 ? ads.get(1) : null;

        if (optionalAdLoader.isPresent()) {
            AdController adLoader = optionalAdLoader.get();
            AppLog.e(LogMessages.format("showAd win ad: {}", JsonUtils.getInstance().toJson(adLoader.getCurrentAd())));

            // A winner that is not ready is not shown and the caller's callback gets no event,
            // though the win is still reported below.
            if (adLoader.isReady()) {
                adLoader.show(new AdEventListener() {
                    @Override
                    public void onDisplayFailed(AdInfo2 adInfo, AdErrorInfo error) {
                        // The caller hears first; the tracker event follows only when a tracker is
                        // set.
                        callback.onDisplayFailed(adInfo, error);
                        if (VideoAdManager.this.listener != null) {
                            // showCount is read when the event fires, so a later showAd call
                            // changes the value logged here.
                            VideoAdManager.this.listener.onDisplayFailed("video_ad_loader_ad_display_failed", VideoAdManager.this.adUnitId, placementId, adLoader.getAdConfig(), adLoader.getCurrentAd(), error, showCount);
                        }
                    }

                    @Override
                    public void onDisplayed(AdInfo2 adInfo) {
                        callback.onDisplayed(adInfo);
                        if (VideoAdManager.this.listener != null) {
                            listener.onDisplayed("video_ad_loader_ad_displayed", adUnitId, placementId, adLoader.getAdConfig(), adLoader.getCurrentAd(), showCount);
                        }
                    }

                    @Override
                    public void onHidden(AdInfo2 adInfo) {
                        callback.onHidden(adInfo);
                        if (VideoAdManager.this.listener != null) {
                            VideoAdManager.this.listener.onHidden("video_ad_loader_ad_hidden", adUnitId, placementId, adLoader.getAdConfig(), adLoader.getCurrentAd());
                        }
                    }
                });
            }

            // Sent whether or not show was called above.
            if (this.listener != null) {
                this.listener.onBiddingWin("video_ad_loader_ad_bidding_win", adUnitId, placementId, ads, adLoader.getAdConfig(), adLoader.getCurrentAd(), showCount);
            }

            // groupOne networks get the runner-up price directly, and only when at least two
            // loaders passed the filter.
            if (AdSessionState.groupOne.contains(adLoader.getAdConfig().getNetworkName()) && ad2 != null) {
                adLoader.notifyWin2(ad2.getPrice(), ad2.getBidder());
            }

            if (!AdSessionState.groupOne.contains(adLoader.getAdConfig().getNetworkName())) {
                // report the winner to the other loaders
                validAdLoaders.stream().filter(new BidFilter(adLoader)).forEach(new ReportConsumer(adLoader));
            }
        } else {
            AppLog.e("There are no ads to display.");
            if (listener != null) {
                this.listener.onUnavailable("video_ad_loader_ad_unavailable", adUnitId, placementId, showCount);
            }
            // An empty AdInfo2 with code -1 marks the case where no loader matched.
            callback.onDisplayFailed(new AdInfo2(), new AdErrorInfo(-1, "There are no ads to display."));
        }
    }
}
