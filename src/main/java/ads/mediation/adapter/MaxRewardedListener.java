/*
 * Receives AppLovin MAX events for one MaxRewardedAdController and updates that controller's
 * public state. A load records the waterfall's per-network results, resets the retry counters,
 * stamps the load time and reports the new AdInfo2. A load failure reports the error and schedules
 * a delayed reload until retries run out. Display, hide and display-failure events go to the
 * controller's showListener, and a hide or a display failure also discards the ad and loads the
 * next one.
 */
package ads.mediation.adapter;

import android.os.Handler;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdWaterfallInfo;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import common.LogMessages;
import common.RequestCounters;

import app.ads.AdLoadCallback;

import logging.AppLog;

import model.AdErrorInfo;
import model.AdInfo2;
import model.NetworkResponseInfo;

public final class MaxRewardedListener implements MaxRewardedAdListener {
    public final MaxRewardedAdController owner;

    public MaxRewardedListener(MaxRewardedAdController owner) {
        this.owner = owner;
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        List<NetworkResponseInfo> responseInfoList = new ArrayList<>();
        MaxAdWaterfallInfo waterfall = maxAd.getWaterfall();
        // Check whether the ad has a waterfall data
        if (waterfall != null) {
            // This is the total amount of time spent by MAX getting the ad
            long totalRequestLatencyMillis = waterfall.getLatencyMillis();

            AppLog.info(LogMessages.format("totalRequestLatencyMillis:{}", totalRequestLatencyMillis));
            // NetworkResponseCollector logs each network response and appends it to
            // responseInfoList.
            waterfall.getNetworkResponses().forEach(new NetworkResponseCollector(responseInfoList));
        }
        owner.failureCount = 0;
        owner.retryCount = 0;

        // The load time feeds the one-hour age check in the controller's isReady.
        owner.loadedAtMillis = System.currentTimeMillis();
        owner.currentAd = new AdInfo2(maxAd.getNetworkName(), maxAd.getFormat().getLabel(), maxAd.getPlacement(), maxAd.getRevenue(), maxAd.getRevenuePrecision(), maxAd.getNetworkPlacement(), maxAd.getAdUnitId(), maxAd.getSize().toString(), maxAd.getRequestLatencyMillis(), owner.requestCount);
        owner.currentAd.setNetworkResponses(responseInfoList);
        if (owner.eventListener != null) {
            ((AdLoadCallback) owner.eventListener).onAdLoaded(owner.currentAd, owner.requestCount);
        }
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        // Relies on showListener having been set by show before a display failure arrives.
        owner.showListener.onAdDisplayFailed(owner.currentAd, new AdErrorInfo(maxError.getCode(), maxError.getMessage()));
        MaxRewardedAdController.resetAndReload(owner);
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {

    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {

        if (owner.showListener != null) {
            owner.showListener.onAdDisplayed(owner.currentAd);
        }
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {

        if (owner.showListener != null) {
            owner.showListener.onAdHidden(owner.currentAd);
        }

        // A hidden ad cannot be shown again, so the controller drops it and loads another.
        MaxRewardedAdController.resetAndReload(owner);
    }

    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {//广告加载失败
        owner.failureCount += 1;
        owner.retryCount += 1;
        if (owner.eventListener != null) {
            ((AdLoadCallback) owner.eventListener).onAdLoadFailed(new AdErrorInfo(maxError.getCode(), maxError.getMessage(), owner.failureCount), owner.requestCount);
        }

        // retryCount is only zeroed by a successful load; e.g. with maxRetries 3 the first three
        // consecutive failures retry and the fourth does not.
        if (owner.retryCount > owner.maxRetries) {
            return;
        }
        // loadAd adds one back, so the retry does not count as a new request.
        owner.requestCount--;
        RequestCounters.store.setCount(LogMessages.format("ad_request_times_by_ad_config_id_{}", owner.adConfig.getConfigId()), owner.requestCount, false);

        // Ad load failed, schedule a retry loading the ad with a progressive delay
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(owner.retryDelayLimit, owner.failureCount)));
        new Handler().postDelayed(() -> owner.loadAd(), delayMillis);
    }

    @Override
    public void onRewardedVideoStarted(MaxAd maxAd) {
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd maxAd) {
    }

    @Override
    public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
    }
}
