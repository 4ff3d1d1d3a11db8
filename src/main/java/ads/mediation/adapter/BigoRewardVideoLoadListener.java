/*
 * Receives Bigo rewarded video load results for a BigoRewardedAdapter and writes them into that
 * adapter's fields. On success it clears the retry counters, stores the ad, and reports a new
 * AdInfo2 built from the adapter's current ad unit and price. On error it logs the failure and
 * calls loadAd on the adapter again right away.
 */
package ads.mediation.adapter;

import androidx.annotation.NonNull;

import app.ads.AdLoadCallback;

import common.LogMessages;

import logging.AppLog;

import model.AdInfo2;

import sg.bigo.ads.api.Ad;
import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.AdLoadListener;
import sg.bigo.ads.api.RewardVideoAd;

//BigoAds加载广告视频回调方法
public final class BigoRewardVideoLoadListener implements AdLoadListener {
    public final BigoRewardedAdapter owner;

    public BigoRewardVideoLoadListener(BigoRewardedAdapter owner) {
        this.owner = owner;
    }

    //加载广告
    @Override
    public void onAdLoaded(@NonNull Ad ad) {
        BigoRewardedAdapter adapter = owner;
        adapter.retryAttempt = 0;
        //失败次数
        adapter.failCount = 0;

        RewardVideoAd video = ((RewardVideoAd) ad);
        adapter.rewardVideoAd = video;
        //花费时间
        long costTimeMs = System.currentTimeMillis() - adapter.requestTime;
        //广告信息
        adapter.adInfo = new AdInfo2("Bigo", adapter.currentAdUnitId, "REWARDED", adapter.currentPrice, costTimeMs, adapter.requestCount);
        //广告事件回调
        ((AdLoadCallback) adapter.loadCallback).onAdLoaded(adapter.adInfo, adapter.requestCount);
    }

    //广告失败打印信息
    @Override
    public void onError(@NonNull AdError adError) {

        AppLog.error(LogMessages.format("loadAd onError: {} currentAdUnitId: {} currentPrice: {}", adError.getMessage(), owner.currentAdUnitId, owner.currentPrice));
        owner.loadAd();
    }
}
