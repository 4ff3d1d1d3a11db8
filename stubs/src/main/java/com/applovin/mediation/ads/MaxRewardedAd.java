// Stand-in for the AppLovin MAX SDK's MaxRewardedAd: one per ad unit, loads at once, no network;
// showing calls displayed, the revenue listener, video started, completed, user rewarded, then
// hidden, on the main thread.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd {
    // Revenue of one impression, in US dollars.
    private static final double REVENUE = 0.005;
    private static final Map<String, MaxRewardedAd> instances = new HashMap<>();

    private final FullscreenAd ad;

    private MaxRewardedAd(String adUnitId) {
        ad = new FullscreenAd(adUnitId, MaxAdFormat.REWARDED, REVENUE);
    }

    public static synchronized MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        MaxRewardedAd rewardedAd = instances.get(adUnitId);
        if (rewardedAd == null) {
            rewardedAd = new MaxRewardedAd(adUnitId);
            instances.put(adUnitId, rewardedAd);
        }
        return rewardedAd;
    }

    public void setListener(MaxRewardedAdListener listener) {
        ad.setListener(listener);
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        ad.setRevenueListener(listener);
    }

    public void loadAd() {
        ad.loadAd();
    }

    public boolean isReady() {
        return ad.isReady();
    }

    public void showAd(String placement) {
        ad.showAd(placement);
    }
}
