/*
 * Handles MAX native ad events for the loader's maxLoader2 slot and uses maxRevenue as its count
 * of consecutive load failures. A successful load resets that count to 0 and caches the ad and
 * view. Expiry reloads into a fresh view built from the stored context. Each failure increments
 * the count before scheduling a MaxNative2ReloadTask, so two failures in a row pass 1.0 and then
 * 2.0 to scheduleRetry.
 */
package app.peldero

import android.content.Context
import logging.Logger2
import com.applovin.exoplayer2.m.a.MaxNative2ReloadTask
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.game.fungame.module.ad.NativeAdLoader

class ContextNativeAdListener(
    val adLoader: NativeAdLoader,
    val context: Context
) : MaxNativeAdListener() {
    override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
        adLoader.maxRevenue = 0.0
        adLoader.cacheMaxAd(ad, nativeAdView)
    }

    override fun onNativeAdExpired(ad: MaxAd) {
        adLoader.maxLoader2?.loadAd(adLoader.createMaxView(context))
    }

    override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
        Logger2.error(error.getMessage().orEmpty())
        NativeAdLoader.scheduleRetry(
            adLoader, ++adLoader.maxRevenue,
            MaxNative2ReloadTask(adLoader, 3)
        )
    }

    override fun onNativeAdClicked(ad: MaxAd) {
    }
}
