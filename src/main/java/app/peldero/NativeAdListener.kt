/*
 * Handles MAX native ad events for the loader's maxLoader1 slot and uses totalRevenue as its count
 * of consecutive load failures. A load resets it to 0 and caches the ad and view. Expiry reloads
 * into a new view built from the loader's own context. Each failure increments the count before
 * scheduling a MaxNative1ReloadTask.
 */
package app.peldero

import logging.Logger2
import com.applovin.exoplayer2.ui.MaxNative1ReloadTask
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.game.fungame.module.ad.NativeAdLoader

class NativeAdListener(
    val adLoader: NativeAdLoader
) : MaxNativeAdListener() {
    override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
        adLoader.totalRevenue = 0.0
        adLoader.cacheMaxAd(ad, nativeAdView)
    }

    override fun onNativeAdExpired(ad: MaxAd) {
        adLoader.maxLoader1?.loadAd(adLoader.createMaxView(adLoader.getContext()))
    }

    override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
        Logger2.error(error.getMessage().orEmpty())
        NativeAdLoader.scheduleRetry(
            adLoader, ++adLoader.totalRevenue,
            MaxNative1ReloadTask(adLoader, 6)
        )
    }

    override fun onNativeAdClicked(ad: MaxAd) {
    }
}
