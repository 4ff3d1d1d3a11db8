/*
 * Handles load results for BigoInterstitialAdapter by writing straight into its public fields. A
 * fill clears the failure counters and the notified flag, stores the ad and builds adInfo. An
 * error reports the failure and, while retries remain, schedules a reload with exponential
 * back-off.
 */
package ads.mediation.adapter;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.fragment.app.BigoInterstitialReloadTask;

import common.LogMessages;
import common.RequestCounters;

import java.util.concurrent.TimeUnit;

import model.AdConfig2.Placement2;
import model.AdErrorInfo;
import model.AdInfo2;

import sg.bigo.ads.api.Ad;
import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.AdLoadListener;
import sg.bigo.ads.api.InterstitialAd;

public final class BigoInterstitialLoadCallback implements AdLoadListener {

    public final BigoInterstitialAdapter owner;
    public final Placement2 adConfig;

    public BigoInterstitialLoadCallback(BigoInterstitialAdapter owner, Placement2 adConfig) {
        this.owner = owner;
        this.adConfig = adConfig;
    }

    @Override
    public void onAdLoaded(@NonNull final Ad ad) {
        owner.consecutiveFailures = 0;
        owner.totalFailures = 0;
        owner.interstitialAd = (InterstitialAd) ad;
        owner.notified = false;
        // The bid price, or 0 when there is no bid, is divided by 1000 for adInfo; a bid of 2500
        // gives 2.5.
        final double secPrice = owner.interstitialAd.getBid() != null ? owner.interstitialAd.getBid().getPrice() : 0;
        long currentTime = System.currentTimeMillis();
        owner.adInfo = new AdInfo2("Bigo", owner.adUnitId, "INTER",
                secPrice / 1000.0, currentTime - owner.lastLoadTime, owner.requestCount);
        owner.loadCallback.onAdLoaded(owner.adInfo, owner.requestCount);
    }

    @Override
    public void onError(@NonNull final AdError adError) {
        owner.consecutiveFailures++;
        owner.totalFailures++;
        owner.loadCallback.onAdLoadFailed(new AdErrorInfo(adError.getCode(), adError.getMessage(),
                        owner.consecutiveFailures),
                owner.requestCount);
        // With maxFailures 3, the fourth failure since the last fill stops retrying.
        if (owner.totalFailures > owner.maxFailures) {
            return;
        }
        // Undoing the increment lets the next loadAd reuse the same request number.
        owner.requestCount--;
        RequestCounters.store.setCount(
                LogMessages.format("ad_request_times_by_ad_config_id_{}", adConfig.getConfigId()),
                owner.requestCount, false);
        // The delay is 2^min(limit, consecutive failures) seconds: with limit 5, the second
        // failure waits 4000 ms and the seventh waits 32000 ms.
        long retryMillis = TimeUnit.SECONDS
                .toMillis((long) Math.pow(2, Math.min(owner.maxRetryExponent, owner.consecutiveFailures)));
        new Handler().postDelayed(new BigoInterstitialReloadTask(this, 14), retryMillis);
    }
}
