/*
 * Handles load results for BigoRewardVideoController by writing straight into that controller's
 * public fields. A successful load resets the failure counters, stores the ad, clears
 * winLossNotified and builds the AdInfo2 reported to the event listener. A failure reports the
 * error and, while retries remain, schedules owner.loadAd again with an exponential backoff.
 */
package ads.mediation.adapter;

import android.os.Handler;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;

import sg.bigo.ads.api.Ad;
import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.AdLoadListener;
import sg.bigo.ads.api.RewardVideoAd;

import common.LogMessages;
import common.RequestCounters;

import app.ads.AdLoadCallback;

import model.AdConfig2;
import model.AdErrorInfo;
import model.AdInfo2;

//BigoAds加载广告视频回调方法
public final class BidRewardVideoLoadListener implements AdLoadListener {
    public final AdConfig2.Placement2 adConfig;
    public final BigoRewardVideoController owner;

    public BidRewardVideoLoadListener(BigoRewardVideoController owner, AdConfig2.Placement2 adConfig2) {
        this.owner = owner;
        this.adConfig = adConfig2;
    }

    @Override
    public void onAdLoaded(@NonNull Ad ad) {
        owner.failCount = 0;
        owner.noFillCount = 0;
        RewardVideoAd video = ((RewardVideoAd) ad);
        owner.rewardVideoAd = video;
        owner.winLossNotified = false;
        // A missing bid yields a price of 0 rather than a null dereference.
        double price = video.getBid() != null ? video.getBid().getPrice() / 1000 : 0;
        //花费时间
        long costTimeMs = System.currentTimeMillis() - owner.lastLoadTime;
        owner.currentAd = new AdInfo2("Bigo", owner.adUnitId, "REWARDED", price, costTimeMs, owner.requestCount);
        if (owner.eventListener != null) {
            ((AdLoadCallback) owner.eventListener).onAdLoaded(owner.currentAd, owner.requestCount);
        }
    }

    @Override
    public void onError(@NonNull AdError adError) {
        owner.failCount++;
        owner.noFillCount++;
        if (owner.eventListener != null) {
            ((AdLoadCallback) owner.eventListener).onAdLoadFailed(new AdErrorInfo(adError.getCode(), adError.getMessage(), owner.failCount), owner.requestCount);
        }
        //回调失败信息
        if (owner.noFillCount > owner.maxRetries) {
            return;
        }
        // loadAd increments requestCount, so decrementing here makes the retry reuse the same
        // request number instead of counting as a new one.
        owner.requestCount--;
        RequestCounters.store.setCount(LogMessages.format("ad_request_times_by_ad_config_id_{}", adConfig.getConfigId()), owner.requestCount, false);
        // Ad load failed, schedule a retry loading the ad with a progressive delay
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(owner.retryDelayLimit, owner.failCount)));
        // new Handler() binds to the calling thread's Looper, so this callback must run on a
        // thread that has one.
        new Handler().postDelayed(() -> {
            owner.loadAd();
        }, delayMillis);
    }
}
