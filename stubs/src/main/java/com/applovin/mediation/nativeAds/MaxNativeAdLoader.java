// Stand-in for the AppLovin MAX SDK's MaxNativeAdLoader: loading into a view succeeds at once, no
// network, and calls onNativeAdLoaded on the main thread. Its ads never expire. A destroyed loader
// loads no more.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;

public class MaxNativeAdLoader {
    // Revenue of one impression, in US dollars.
    private static final double REVENUE = 0.0005;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private MaxNativeAdListener listener;
    private boolean destroyed;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(MaxNativeAdView view) {
        long requestedAt = System.currentTimeMillis();
        handler.post(() -> {
            if (!destroyed && listener != null) {
                listener.onNativeAdLoaded(view, new MaxAd(adUnitId, MaxAdFormat.NATIVE, REVENUE,
                        System.currentTimeMillis() - requestedAt, null));
            }
        });
    }

    // The stand-in's ads hold nothing of their own, so there is nothing to free for one ad.
    public void destroy(MaxAd ad) {
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
