/*
 * Loads Bigo rewarded video through a waterfall of price entries from the placement. Each loadAd
 * call requests the next ad unit by index. Once every unit has been tried, the round counts as a
 * no-fill, the index returns to zero, and a reload is scheduled with exponential back-off until
 * failCount exceeds maxFailures. Load results arrive through BigoRewardVideoLoadListener, which is
 * built with this adapter. isReady reloads on expiry. show reports display events and calls reset
 * after a close or error, which starts a fresh round from the first unit.
 */
package ads.mediation.adapter;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.BigoRewardedReloadTask;

import com.applovin.exoplayer2.a.h0_2;

import common.LogMessages;
import common.RequestCounters;

import java.util.List;
import java.util.concurrent.TimeUnit;

import logging.AppLog;

import model.AdConfig2.Placement2;
import model.AdConfig2.PriceEntry;
import model.AdConfig2.RetryPolicy;
import model.AdErrorInfo;
import model.AdInfo2;
import callback.AdEventListener;
import callback.AdEventListener2;

import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.RewardAdInteractionListener;
import sg.bigo.ads.api.RewardVideoAd;
import sg.bigo.ads.api.RewardVideoAdLoader;
import sg.bigo.ads.api.RewardVideoAdRequest;

public final class BigoRewardedAdapter implements AdController {
    public final Placement2 adConfig;
    public final h0_2 impressionTracker;
    public final AdEventListener2 loadCallback;
    public final RewardVideoAdLoader adLoader;
    public final List<PriceEntry> adUnits;
    public final int maxFailures;
    public final int maxRetryExponent;

    public AdInfo2 adInfo;

    public RewardVideoAd rewardVideoAd;

    public int requestCount;

    /**
     * Index of the next unit to request; a value past the end means the round is exhausted.
     */
    public int adUnitIndex = 0;

    /**
     * Counts rounds that ended without a fill and sets the back-off exponent; the value also goes
     * into the NO FILL error.
     */
    public int retryAttempt;

    public String currentAdUnitId = "";

    /**
     * Price of the unit last requested, already divided by 1000.
     */
    public double currentPrice = 0;

    public long requestTime = 0;

    public int failCount;

    public BigoRewardedAdapter(Placement2 adConfig, RetryPolicy retryPolicy,
                               AdEventListener2 loadCallback, h0_2 adRevenueHandler) {
        requestCount = RequestCounters.store.getCount(LogMessages.format("ad_request_times_by_ad_config_id_{}", adConfig.getConfigId()));
        this.adConfig = adConfig;
        this.adUnits = adConfig.getPriceEntries();
        this.loadCallback = loadCallback;
        this.impressionTracker = adRevenueHandler;
        this.maxFailures = retryPolicy.getMaxRetries();
        this.maxRetryExponent = retryPolicy.getRetryDelayLimit();

        adLoader = new RewardVideoAdLoader.Builder()
                .withAdLoadListener(new BigoRewardVideoLoadListener(this))
                .build();
    }

    @Override
    public boolean isReady() {
        if (rewardVideoAd != null && rewardVideoAd.isExpired()) {
            if (loadCallback != null) {
                loadCallback.onAdExpired(adInfo, requestCount);
            }
            reset();
        }
        return rewardVideoAd != null && !rewardVideoAd.isExpired() && adInfo != null;
    }

    @Override
    public void loadAd() {
        requestTime = System.currentTimeMillis();
        // With no units, nothing is requested and no callback fires.
        if (adUnits == null || adUnits.size() == 0) {
            return;
        }
        // All ad units tried without a fill: start over after an exponential back-off
        if (adUnitIndex > adUnits.size() - 1) {
            adUnitIndex = 0;
            retryAttempt++;
            failCount++;
            if (loadCallback != null) {
                loadCallback.onAdLoadFailed(new AdErrorInfo(-1, "NO FILL", retryAttempt),
                        requestCount);
            }
            // With maxFailures 2, the third exhausted round stops; the NO FILL error was still
            // reported above.
            if (failCount > maxFailures) {
                return;
            }
            // Undone so that the next round's increment at index 0 yields the same request number.
            requestCount--;
            // With maxRetryExponent 4 and retryAttempt 6, the delay is 2^4 = 16 s, i.e. 16000 ms.
            long retryMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(maxRetryExponent, retryAttempt)));
            AppLog.debug(LogMessages.format("loadAd reset retryAttempt: {} delayMillis: {}", retryAttempt, retryMillis));
            new Handler().postDelayed(new BigoRewardedReloadTask(this, 7), retryMillis);
            return;
        }
        currentAdUnitId = adUnits.get(adUnitIndex).getAdUnitId();
        // A price entry of 1200 becomes 1.2.
        currentPrice = adUnits.get(adUnitIndex).getPrice() / 1000.0;
        AppLog.info(LogMessages.format("loadAd currentAdUnitId: {} currentPrice: {}", currentAdUnitId, currentPrice));
        adLoader.loadAd(new RewardVideoAdRequest.Builder().withSlotId(currentAdUnitId).build());
        // Only the first unit of a round is counted, so a round over three units is one request;
        // with no loadCallback, nothing is counted.
        if (loadCallback != null && adUnitIndex == 0) {
            requestCount++;
            RequestCounters.store.setCount(
                    LogMessages.format("ad_request_times_by_ad_config_id_{}", adConfig.getConfigId()),
                    requestCount, false);
            loadCallback.onAdRequested(requestCount);
        }
        // Advanced after the request, so the next call moves on to the following unit.
        adUnitIndex++;
    }

    @Override
    public void show(AdEventListener showCallback) {
        if (!isReady()) {
            AppLog.debug("There are no ads to display.");
            return;
        }

        // Set just before showing so events reach this call's showCallback; onAdClosed and
        // onAdError each reset and reload.
        rewardVideoAd.setAdInteractionListener(new RewardAdInteractionListener() {
            @Override
            public void onAdError(@NonNull AdError adError) {
                AdErrorInfo adErrorInfo = new AdErrorInfo(adError.getCode(), adError.getMessage());
                showCallback.onAdDisplayFailed(adInfo, adErrorInfo);
                reset();
            }

            @Override
            public void onAdImpression() {
                showCallback.onAdDisplayed(BigoRewardedAdapter.this.adInfo);
                impressionTracker.a(BigoRewardedAdapter.this.adInfo);
            }

            @Override
            public void onAdOpened() {
            }
            @Override
            public void onAdRewarded() {

            }

            @Override
            public void onAdClosed() {
                showCallback.onAdHidden(adInfo);
                reset();
            }

            @Override
            public void onAdClicked() {
            }
        });
        rewardVideoAd.show();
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
        AppLog.warn("do nothing");
    }

    @Override
    public void notifyLoss2(@Nullable Double firstPrice, @Nullable String firstBidder) {
        AppLog.warn("do nothing");
    }

    /**
     * Destroys the current ad, rewinds to the first unit and starts a new round at once.
     */
    public void reset() {
        adInfo = null;
        if (rewardVideoAd != null) {
            rewardVideoAd.destroy();
            rewardVideoAd = null;
        }

        adUnitIndex = 0;
        loadAd();
    }

}
