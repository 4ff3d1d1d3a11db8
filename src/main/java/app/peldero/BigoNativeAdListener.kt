/*
 * Reports Bigo native ad interactions back to its NativeAdLoader. An impression clears the
 * loader's bigoLoading flag and logs the bid price divided by 1000 with the creative id, using 0
 * when there is no bid, so a price of 2.5 logs as 0.0025. An error schedules a retry through
 * NativeAdLoader.scheduleRetry with a new BigoNativeReloadTask and the loader's bigoFailCount,
 * which this listener reads but never changes. Clicks, opens and closes are ignored.
 */
package app.peldero

import androidx.appcompat.widget.BigoNativeReloadTask
import app.core.AdAnalytics
import logging.Logger2
import com.game.fungame.module.ad.NativeAdLoader
import sg.bigo.ads.api.AdError
import sg.bigo.ads.api.AdInteractionListener
import sg.bigo.ads.api.NativeAd

class BigoNativeAdListener(
    val adLoader: NativeAdLoader,
    val nativeAd: NativeAd
) : AdInteractionListener {
    override fun onAdImpression() {
        Logger2.info("Bigo ad impression");
        this.adLoader.bigoLoading = false
        val analytics = AdAnalytics
        val bid = this.nativeAd.getBid()
        analytics.logBigoImpression(
            "NATIVE",
            (if (bid != null) bid.getPrice() else 0.0) / 1000.0,
            this.nativeAd.getCreativeId().toString()
        )
    }

    override fun onAdError(error: AdError) {
        NativeAdLoader.scheduleRetry(
            this.adLoader, this.adLoader.bigoFailCount,
            BigoNativeReloadTask(
                this.adLoader, 6
            )
        )
    }

    override fun onAdClicked() {
    }

    override fun onAdOpened() {
    }

    override fun onAdClosed() {
    }
}
