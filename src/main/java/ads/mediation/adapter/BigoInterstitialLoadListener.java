/*
 * Handles Bigo interstitial load results for BigoInterstitialController. A fill clears the owner's
 * failure counters and stores the ad. It then builds adInfo from the owner's current unit, price
 * and time since lastLoadTime, and notifies the owner's listener if one is set.
 */
package ads.mediation.adapter;

import androidx.annotation.NonNull;

import common.LogMessages;

import logging.AppLog;

import model.AdInfo2;

import sg.bigo.ads.api.Ad;
import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.AdLoadListener;
import sg.bigo.ads.api.InterstitialAd;

public final class BigoInterstitialLoadListener implements AdLoadListener {

    public final BigoInterstitialController owner;

    public BigoInterstitialLoadListener(BigoInterstitialController owner) {
        this.owner = owner;
    }

    @Override
    public void onAdLoaded(@NonNull final Ad ad) {
        owner.failCount = 0;
        owner.roundFailures = 0;
        owner.interstitialAd = (InterstitialAd) ad;
        long currentTime = System.currentTimeMillis();
        owner.currentAdInfo = new AdInfo2("Bigo", owner.currentAdUnitId, "INTER",
                owner.currentPrice, currentTime - owner.lastLoadTime, owner.requestCount);
        if (owner.eventListener != null) {
            owner.eventListener.onAdLoaded(owner.currentAdInfo, owner.requestCount);
        }
    }

    @Override
    public void onError(@NonNull final AdError adError) {
        AppLog.error(LogMessages.format("loadAd onError: {} currentAdUnitId: {} currentPrice: {}", adError.getMessage(),
                owner.currentAdUnitId, owner.currentPrice));
        // Errors are only logged and retried at once through owner.loadAd; no delay or failure
        // count is applied here.
        owner.loadAd();
    }
}
