package app.ads;

import com.game.fungame.ads.VideoAdManager;

import util.JsonUtils;
import common.LogMessages;

import logging.AppLog;

import adsdk.AdErrorInfo;
import adsdk.AdInfo;
import adsdk.AdPlacement;

import listeners.AdLoadListener;

/**
 * Logs each load event for one placement config. It then forwards the event under a fixed name to
 * the video manager's listener, but only when that listener is set.
 */
public final class AdLoadCallback implements AdLoadListener {
    public final AdPlacement.Config adConfig;
    public final com.game.fungame.ads.VideoAdManager videoManager;

    public AdLoadCallback(com.game.fungame.ads.VideoAdManager videoAdManager, AdPlacement.Config config) {
        this.videoManager = videoAdManager;
        this.adConfig = config;
    }

    /**
     * i is the request count, passed to the listener unchanged.
     */
    public final void onAdStartRequest(int i) {
        AppLog.info(LogMessages.format("onAdStartRequest adConfig:{} requestTimes: {}", JsonUtils.getInstance().toJson(this.adConfig), Integer.valueOf(i)));
        com.game.fungame.ads.VideoAdManager videoAdManager = this.videoManager;
        if (videoAdManager.listener != null) {
            videoAdManager.listener.reportRequest("video_ad_loader_ad_request", videoAdManager.adUnitId, this.adConfig, i);
        }
    }

    public final void onAdLoaded(AdInfo adInfo, int i) {
        AppLog.info(LogMessages.format("onAdLoaded adConfig:{} data: {} requestTimes: {}", JsonUtils.getInstance().toJson(this.adConfig), JsonUtils.getInstance().toJson(adInfo), Integer.valueOf(i)));
        com.game.fungame.ads.VideoAdManager videoAdManager = this.videoManager;
        if (videoAdManager.listener != null) {
            videoAdManager.listener.reportLoaded("video_ad_loader_ad_loaded", videoAdManager.adUnitId, this.adConfig, adInfo, i);
        }
    }

    /**
     * Load errors log at warn level, while the other events log at info.
     */
    public final void onAdLoadError(AdErrorInfo adErrorInfo, int i) {
        AppLog.warn(LogMessages.format("onAdLoadError adConfig:{} data: {} requestTimes: {}", JsonUtils.getInstance().toJson(this.adConfig), JsonUtils.getInstance().toJson(adErrorInfo), Integer.valueOf(i)));
        com.game.fungame.ads.VideoAdManager videoAdManager = this.videoManager;
        if (videoAdManager.listener != null) {
            videoAdManager.listener.reportLoadError("video_ad_loader_ad_load_error", videoAdManager.adUnitId, this.adConfig, adErrorInfo, i);
        }
    }

    /**
     * The log line leaves out the request count, but the listener still receives it.
     */
    public final void onAdLoadedExpired(AdInfo adInfo, int i) {
        AppLog.info(LogMessages.format("onAdLoadedExpired adConfig:{} data: {}", JsonUtils.getInstance().toJson(this.adConfig), JsonUtils.getInstance().toJson(adInfo)));
        com.game.fungame.ads.VideoAdManager videoAdManager = this.videoManager;
        if (videoAdManager.listener != null) {
            videoAdManager.listener.reportExpired("video_ad_loader_ad_expired", videoAdManager.adUnitId, this.adConfig, adInfo, i);
        }
    }
}
