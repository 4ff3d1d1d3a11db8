/*
 * Handles MAX native ad events for the loader's maxLoader3 slot and uses bigoRevenue as its count
 * of consecutive load failures. A load resets that count to 0 and caches the ad and view. Expiry
 * reloads into a new view built from the given context. Each failure increments the count before
 * passing it to scheduleRetry with a j_2 task built from the loader and context.
 */
package app.peldero

import android.content.Context
import logging.Logger2
import com.applovin.impl.adview.activity.b.j_2
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.game.fungame.module.ad.NativeAdLoader

class RetryNativeAdListener(
    val adLoader: NativeAdLoader,
    val context: Context
) : MaxNativeAdListener() {
    override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
        adLoader.bigoRevenue = 0.0
        adLoader.cacheMaxAd(ad, nativeAdView)
    }

    override fun onNativeAdExpired(ad: MaxAd) {
        adLoader.maxLoader3?.loadAd(adLoader.createMaxView(context))
    }

    override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
        Logger2.error(error.getMessage().orEmpty())
        NativeAdLoader.scheduleRetry(
            adLoader, ++adLoader.bigoRevenue,
            j_2(
                adLoader, context, 4
            )
        )
    }

    override fun onNativeAdClicked(ad: MaxAd) {
    }
}
