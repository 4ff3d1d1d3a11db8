/*
 * Runs a small ad auction over a fixed set of placements. initVideoAd turns each placement of
 * videoAdPlan, minus those listed in placementIds, into a controller picked by network and starts
 * its load; showAd later picks one of those controllers to show. initVideoAd must run first: until
 * then adControllers is empty, so every show ends in the no-ad failure. showAd filters controllers
 * by AdType, ranks their bids, shows the winner if it is ready, and relays each outcome to the
 * caller's listener and, when set, to eventListener. showCount carries over from one show request
 * to the next.
 */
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
import ads.mediation.adapter.AppLovinInterstitialAdapter;
import ads.mediation.adapter.BigoInterstitialAdapter;
import ads.mediation.adapter.BigoInterstitialController;
import ads.mediation.adapter.BigoRewardVideoController;
import ads.mediation.adapter.BigoRewardedAdapter;
import ads.mediation.adapter.MaxRewardedAdController;

import app.ads.AdLoadCallback;

import com.applovin.exoplayer2.a.h0_2;

import logging.AppLog;

import cn.hutool.core.annotation.BidPriceKey;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import model.AdConfig2;
import model.AdErrorInfo;
import model.AdInfo2;
import model.BidPrice;

import sorting.LoaderScoreKey;

import callback.AdEventListener;

import adreport.AdReportListener;

public class VideoAdManager  {
    public final Activity activity;
    /**
     * Set to true on the first initVideoAd call so that later calls return at once; no shown code
     * sets it back to false.
     */
    public boolean enabled;
    /**
     * Filled only by initVideoAd, with one entry per placement that is not skipped, in plan order;
     * showAd reads it on every call.
     */
    public final List<AdController> adControllers = new ArrayList<>();
    /**
     * Incremented at the start of each showAd call, before any filtering, so failed requests count
     * too: the third call reports 3 whether or not an ad is shown.
     */
    public int showCount = 0;
    /**
     * Optional sink for analytics reports; every use is preceded by a null check, so leaving it
     * null turns reporting off.
     */
    public AdReportListener eventListener;
    /**
     * Copied from the plan in initVideoAd; before that it is null, and any showAd report sent
     * earlier carries null.
     */
    public String adUnitId;
    /**
     * Placements to skip, matched as text against each placement's config id: a list holding "5"
     * skips the placement whose config id is 5. It is read only in initVideoAd, so it must be set
     * before that call; null skips none.
     */
    public List<String> placementIds;

    public enum AdType {
        Rewarded, Interstitial, All,
    }

    /**
     * Set once by getInstance and returned by every later call.
     */
    public static VideoAdManager instance;

    public VideoAdManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * The second null check, made under the class lock, stops a thread that waited on the lock
     * from replacing an instance that another thread just created. The activity from the first
     * call is kept, and the activity passed to any later call is ignored.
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

    /**
     * Builds one controller for each placement of the video ad plan, except those whose id is in
     * placementIds, and starts their first loads. Later calls do nothing.
     */
    public void initVideoAd() {
        if (enabled) {
            return;
        }
        // enabled flips before the plan is read, so if building a controller throws partway
        // through, a second call still returns early and does not retry.
        enabled = true;
        AdConfig2 config = videoAdPlan();
        adUnitId = config.getAdUnitId();
        if (eventListener != null) {
            // The init report lists every placement of the plan, including any that the loop below
            // skips.
            eventListener.reportAdConfigList("video_ad_loader_init", adUnitId, config.getPlacements());
        }
        for (AdConfig2.Placement2 placement : config.getPlacements()) {
            // Config ids are turned into strings with String.valueOf before the contains check, so
            // placementIds must hold the decimal text of each id.
            if (placementIds != null && placementIds.contains(String.valueOf(placement.getConfigId()))) {
                continue;
            }
            // Each placement gets its own state object carrying its config, the plan-wide retry
            // policy, a load callback and a revenue handler; createController then passes these to
            // the controller's constructor.
            AdSessionState state = new AdSessionState(activity);
            state.adConfig = placement;
            state.retryPolicy = config.getRetryPolicy();
            state.adEventListener2 = new AdLoadCallback(this, placement);
            state.adRevenueHandler = new h0_2(this, placement, 0);
            AdController controller = createController(state);
            adControllers.add(controller);
            // Loads start one placement at a time, in plan order, as each controller is added.
            controller.loadAd();
        }
    }

    // The placement's network picks the controller (see AdConfig2.Placement2).
    private static AdController createController(AdSessionState s) {
        switch (s.adConfig.getNetwork()) {
            case 1:
                return new MaxRewardedAdController(s.activity2, s.adConfig, s.retryPolicy, s.adEventListener2, s.adRevenueHandler);
            case 2:
                return new AppLovinInterstitialAdapter(s.activity2, s.adConfig, s.retryPolicy, s.adEventListener2, s.adRevenueHandler);
            case 3:
                return new BigoRewardVideoController(s.adConfig, s.retryPolicy, s.adEventListener2, s.adRevenueHandler);
            case 4:
                return new BigoInterstitialAdapter(s.adConfig, s.retryPolicy, s.adEventListener2, s.adRevenueHandler);
            case 5:
                return new BigoRewardedAdapter(s.adConfig, s.retryPolicy, s.adEventListener2, s.adRevenueHandler);
            // Any network value outside 1 to 5 lands here; in videoAdPlan that is the sixth
            // placement, built with 6. Only the cases for networks 1 and 2 pass the activity.
            default:
                return new BigoInterstitialController(s.adConfig, s.retryPolicy, s.adEventListener2, s.adRevenueHandler);
        }
    }

    // The video ad plan, with placeholder unit and slot ids like the app's other ads.
    private static AdConfig2 videoAdPlan() {
        // All six placements share the retry policy (3, 5). The first four each carry one id and
        // no price list; the last two carry an empty id and two price entries, with values 3 and
        // 1.
        return new AdConfig2("hiveads_video", new AdConfig2.RetryPolicy(3, 5), Arrays.asList(
                new AdConfig2.Placement2(1, 1, "YOUR_MAX_REWARDED_AD_UNIT_ID", null),
                new AdConfig2.Placement2(2, 2, "YOUR_MAX_INTER_AD_UNIT_ID", null),
                new AdConfig2.Placement2(3, 3, "YOUR_BIGO_REWARDED_SLOT_ID", null),
                new AdConfig2.Placement2(4, 4, "YOUR_BIGO_INTER_SLOT_ID", null),
                new AdConfig2.Placement2(5, 5, "", Arrays.asList(
                        new AdConfig2.PriceEntry("YOUR_BIGO_REWARDED_SLOT_ID_HIGH", 3),
                        new AdConfig2.PriceEntry("YOUR_BIGO_REWARDED_SLOT_ID_LOW", 1))),
                new AdConfig2.Placement2(6, 6, "", Arrays.asList(
                        new AdConfig2.PriceEntry("YOUR_BIGO_INTER_SLOT_ID_HIGH", 3),
                        new AdConfig2.PriceEntry("YOUR_BIGO_INTER_SLOT_ID_LOW", 1)))));
    }

    /**
     * Shows one ad for placementId, choosing among the controllers whose config matches adType,
     * and reports the request. Once the winner is shown, the callback receives that controller's
     * onAdDisplayed, onAdHidden or onAdDisplayFailed. It gets onAdDisplayFailed with code -1 when
     * nothing is eligible or the winner is not ready.
     */
    public final void showAd(String placementId, AdType adType, AdEventListener callback) {
        showCount++;
        RequestCounters.store.setCount("ad_show_count_by_video_ad", showCount, false);

        if (eventListener != null) {
            eventListener.reportAdPlacementShow("video_ad_loader_ad_start_show", adUnitId, placementId, showCount);
        }

        var validAdLoaders =
                adControllers.stream().filter(dl -> {
                    // All keeps every controller; Rewarded keeps configs reporting isRewarded, and
                    // Interstitial keeps those reporting isInterstitial. With no controllers, or
                    // none of that type, the list is empty and the final else branch runs.
                    return adType == AdType.All || (adType == AdType.Rewarded && dl.getAdConfig().isRewarded()) || (adType == AdType.Interstitial && dl.getAdConfig().isInterstitial());
                }).collect(Collectors.toList());
        // Bids in descending order of their price (BidPriceKey), so index 1 below is the
        // second-ranked bid.
        var ads = validAdLoaders.stream().map(cn.hutool.core.date.format.ControllerBid.INSTANCE).sorted(Comparator.comparing(BidPriceKey.INSTANCE).reversed()).collect(Collectors.toList());

        // Logs how many controllers exist against how many passed the type filter, e.g. 6 and 2.
        AppLog.e(LogMessages.format("showAd current adLoaderCount:{} validAdLoaderCount:{}", adControllers.size(), validAdLoaders.size()));

        // BidJoinLogger runs once for each kept controller, before the winner is chosen.
        validAdLoaders.forEach(BidJoinLogger.instance);

        // The winner is the kept controller with the largest LoaderScoreKey value, a key separate
        // from the BidPriceKey ordering used for ads; an empty list gives an empty Optional.
        var optionalAdLoader = validAdLoaders.stream().max(Comparator.comparing(LoaderScoreKey.instance));
        // runner-up bid, passed to the winner when its network needs it
        BidPrice ad2 = ads.size() > 1 ? ads.get(1) : null;

        if (optionalAdLoader.isPresent()) {
            AdController adLoader = optionalAdLoader.get();
            // Logs the winner's current ad, serialized to JSON by JsonUtils.
            AppLog.e(LogMessages.format("showAd win ad: {}", JsonUtils.getInstance().toJson(adLoader.getCurrentAd())));

            // A winner that is not ready is not shown and the caller's callback gets a display
            // failure, though the win is still reported below.
            if (adLoader.isReady()) {
                // Each event goes first to the caller's callback and then, if eventListener is
                // set, into a report naming the winner's config and current ad as they are when
                // the event fires.
                adLoader.show(new AdEventListener() {
                    @Override
                    public void onAdDisplayFailed(AdInfo2 adInfo, AdErrorInfo error) {
                        callback.onAdDisplayFailed(adInfo, error);
                        if (VideoAdManager.this.eventListener != null) {
                            // Display failure reports carry the error along with showCount.
                            VideoAdManager.this.eventListener.reportAdShowError("video_ad_loader_ad_display_failed", VideoAdManager.this.adUnitId, placementId, adLoader.getAdConfig(), adLoader.getCurrentAd(), error, showCount);
                        }
                    }

                    @Override
                    public void onAdDisplayed(AdInfo2 adInfo) {
                        callback.onAdDisplayed(adInfo);
                        if (VideoAdManager.this.eventListener != null) {
                            // showCount is read when the ad is displayed, not when showAd began,
                            // so a show request made in between changes the number reported here.
                            eventListener.reportAdShowCount("video_ad_loader_ad_displayed", adUnitId, placementId, adLoader.getAdConfig(), adLoader.getCurrentAd(), showCount);
                        }
                    }

                    @Override
                    public void onAdHidden(AdInfo2 adInfo) {
                        callback.onAdHidden(adInfo);
                        if (VideoAdManager.this.eventListener != null) {
                            // Hidden reports carry no show count.
                            VideoAdManager.this.eventListener.reportAdPlacementEvent("video_ad_loader_ad_hidden", adUnitId, placementId, adLoader.getAdConfig(), adLoader.getCurrentAd());
                        }
                    }
                });
            } else {
                callback.onAdDisplayFailed(new AdInfo2(), new AdErrorInfo(-1, "There are no ads to display."));
            }

            if (this.eventListener != null) {
                // The win report goes out whether or not the winner was ready, and it includes the
                // full ranked bid list ads.
                this.eventListener.reportBidList("video_ad_loader_ad_bidding_win", adUnitId, placementId, ads, adLoader.getAdConfig(), adLoader.getCurrentAd(), showCount);
            }

            // Only the second entry of ads is sent. For example, with ranked prices 3 and 1, the
            // winner receives 1 along with that entry's bidder; with fewer than two bids, nothing
            // is sent.
            if (AdSessionState.groupOne.contains(adLoader.getAdConfig().getNetwork()) && ad2 != null) {
                adLoader.notifyWin2(ad2.getPrice(), ad2.getBidder());
            }

            // This branch and the one above never both run. Networks outside groupOne skip the
            // runner-up call; instead, each kept controller that passes a BidFilter built on the
            // winner is handed to a ReportConsumer for that winner.
            if (!AdSessionState.groupOne.contains(adLoader.getAdConfig().getNetwork())) {
                // report the winner to the other loaders
                validAdLoaders.stream().filter(new BidFilter(adLoader)).forEach(new ReportConsumer(adLoader));
            }
        } else {
            // Reached when no controller passed the type filter, for instance when showAd runs
            // before initVideoAd.
            AppLog.e("There are no ads to display.");
            if (eventListener != null) {
                // The unavailable report carries no config or ad, since no controller was chosen.
                this.eventListener.reportAdPlacementCount("video_ad_loader_ad_unavailable", adUnitId, placementId, showCount);
            }
            // An empty AdInfo2 with code -1 marks the case where no ad can be shown.
            callback.onAdDisplayFailed(new AdInfo2(), new AdErrorInfo(-1, "There are no ads to display."));
        }
    }
}
