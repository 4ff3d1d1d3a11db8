// Part of the AppLovin MAX SDK stand-in: the state shared by MaxInterstitialAd, MaxRewardedAd and
// MaxAppOpenAd. A load succeeds at once; a shown ad is used up. Callbacks go to the main thread.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

final class FullscreenAd {
    // How long a shown ad stays up before the user closes it.
    static final long SHOWN_MILLIS = 2000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private final MaxAdFormat format;
    private final double revenue;

    private MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;
    // The loaded ad; null until a load completes and again once it is shown.
    private MaxAd loadedAd;
    private boolean destroyed;

    FullscreenAd(String adUnitId, MaxAdFormat format, double revenue) {
        this.adUnitId = adUnitId;
        this.format = format;
        this.revenue = revenue;
    }

    void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    void loadAd() {
        long requestedAt = System.currentTimeMillis();
        handler.post(() -> {
            if (destroyed) {
                return;
            }
            loadedAd = new MaxAd(adUnitId, format, revenue, System.currentTimeMillis() - requestedAt, null);
            if (listener != null) {
                listener.onAdLoaded(loadedAd);
            }
        });
    }

    boolean isReady() {
        return loadedAd != null && !destroyed;
    }

    /**
     * Shows the loaded ad: displayed, revenue paid, and SHOWN_MILLIS later the reward callbacks for
     * a rewarded ad, then hidden. Without a loaded ad the listener gets onAdDisplayFailed.
     */
    void showAd(String placement) {
        boolean ready = isReady();
        MaxAd ad = new MaxAd(adUnitId, format, revenue,
                ready ? loadedAd.getRequestLatencyMillis() : 0, placement);
        loadedAd = null;
        handler.post(() -> {
            MaxAdListener current = listener;
            if (current == null) {
                return;
            }
            if (!ready) {
                current.onAdDisplayFailed(ad, new MaxError(-1, "No ad is ready to show"));
                return;
            }
            current.onAdDisplayed(ad);
            if (revenueListener != null) {
                revenueListener.onAdRevenuePaid(ad);
            }
            boolean rewarded = format == MaxAdFormat.REWARDED && current instanceof MaxRewardedAdListener;
            if (rewarded) {
                ((MaxRewardedAdListener) current).onRewardedVideoStarted(ad);
            }
            // The ad stays up until the user closes it, a while after it was displayed.
            handler.postDelayed(() -> {
                if (rewarded) {
                    ((MaxRewardedAdListener) current).onRewardedVideoCompleted(ad);
                    ((MaxRewardedAdListener) current).onUserRewarded(ad, new MaxReward());
                }
                current.onAdHidden(ad);
            }, SHOWN_MILLIS);
        });
    }

    void destroy() {
        destroyed = true;
        loadedAd = null;
    }
}
