/*
 * Forwards ad load lifecycle events for one placement to the owning video ad manager's event
 * listener. Each callback logs the placement config serialised to JSON along with the event data.
 * Then, only if the manager currently has a listener, it reports the event under a fixed event
 * name together with the manager's ad unit id, the placement and the request count passed in.
 */
package app.ads;

import com.game.fungame.ads.VideoAdManager;

import util.JsonUtils;
import common.LogMessages;

import logging.AppLog;

import model.AdConfig2;
import model.AdErrorInfo;
import model.AdInfo2;

import callback.AdEventListener2;

public final class AdLoadCallback implements AdEventListener2 {
    /**
     * Placement this callback reports on; it is fixed at construction and sent with every event.
     */
    public final AdConfig2.Placement2 adConfig;
    public final com.game.fungame.ads.VideoAdManager videoManager;

    public AdLoadCallback(com.game.fungame.ads.VideoAdManager videoAdManager, AdConfig2.Placement2 config) {
        this.videoManager = videoAdManager;
        this.adConfig = config;
    }

    public final void onAdRequested(int i) {
        AppLog.info(LogMessages.format("onAdStartRequest adConfig:{} requestTimes: {}", JsonUtils.getInstance().toJson(this.adConfig), Integer.valueOf(i)));
        com.game.fungame.ads.VideoAdManager videoAdManager = this.videoManager;
        // The listener is read from the manager at each event, so one set or cleared after this
        // callback was created still takes effect; with none, the event is only logged.
        if (videoAdManager.eventListener != null) {
            videoAdManager.eventListener.reportAdConfigLoad("video_ad_loader_ad_request", videoAdManager.adUnitId, this.adConfig, i);
        }
    }

    public final void onAdLoaded(AdInfo2 adInfo, int i) {
        AppLog.info(LogMessages.format("onAdLoaded adConfig:{} data: {} requestTimes: {}", JsonUtils.getInstance().toJson(this.adConfig), JsonUtils.getInstance().toJson(adInfo), Integer.valueOf(i)));
        com.game.fungame.ads.VideoAdManager videoAdManager = this.videoManager;
        if (videoAdManager.eventListener != null) {
            videoAdManager.eventListener.reportAdResponse("video_ad_loader_ad_loaded", videoAdManager.adUnitId, this.adConfig, adInfo, i);
        }
    }

    /**
     * Logs at warn level rather than info, and sends the error details in place of ad data.
     */
    public final void onAdLoadFailed(AdErrorInfo adErrorInfo, int i) {
        AppLog.warn(LogMessages.format("onAdLoadError adConfig:{} data: {} requestTimes: {}", JsonUtils.getInstance().toJson(this.adConfig), JsonUtils.getInstance().toJson(adErrorInfo), Integer.valueOf(i)));
        com.game.fungame.ads.VideoAdManager videoAdManager = this.videoManager;
        if (videoAdManager.eventListener != null) {
            videoAdManager.eventListener.reportAdErrorLoad("video_ad_loader_ad_load_error", videoAdManager.adUnitId, this.adConfig, adErrorInfo, i);
        }
    }

    /**
     * Unlike the other events, the log line leaves out the request count, though the count is
     * still passed to reportAdRequest.
     */
    public final void onAdExpired(AdInfo2 adInfo, int i) {
        AppLog.info(LogMessages.format("onAdLoadedExpired adConfig:{} data: {}", JsonUtils.getInstance().toJson(this.adConfig), JsonUtils.getInstance().toJson(adInfo)));
        com.game.fungame.ads.VideoAdManager videoAdManager = this.videoManager;
        if (videoAdManager.eventListener != null) {
            videoAdManager.eventListener.reportAdRequest("video_ad_loader_ad_expired", videoAdManager.adUnitId, this.adConfig, adInfo, i);
        }
    }
}
