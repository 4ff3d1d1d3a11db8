// Stand-in for the AppLovin MAX SDK's MaxAppOpenAd: loads at once, no network; showing calls the
// listener's displayed, then the revenue listener, then hidden, on the main thread. A destroyed ad
// loads no more.
package com.applovin.mediation.ads;

import android.content.Context;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;

public class MaxAppOpenAd {
    // Revenue of one impression, in US dollars.
    private static final double REVENUE = 0.001;

    private final FullscreenAd ad;

    public MaxAppOpenAd(String adUnitId, Context context) {
        ad = new FullscreenAd(adUnitId, MaxAdFormat.APP_OPEN, REVENUE);
    }

    public void setListener(MaxAdListener listener) {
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

    public void destroy() {
        ad.destroy();
    }
}
