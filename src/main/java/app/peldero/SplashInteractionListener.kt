/*
 * Per-show Bigo splash listener that runs onFinished when the ad errors or closes and logs each
 * impression from the manager's current splashAd. With no ad held, the price logs as 0 and the
 * creative id as the string "null".
 */
package app.peldero

import app.core.AdAnalytics
import logging.Logger2
import sg.bigo.ads.api.AdError
import sg.bigo.ads.api.SplashAdInteractionListener

class SplashInteractionListener(
    val onFinished: () -> Unit,
    val manager: SplashAdManager
) : SplashAdInteractionListener {
    override fun onAdError(error: AdError) {
        onFinished()
        Logger2.error(error.getMessage())
    }

    override fun onAdImpression() {
        AdAnalytics.logBigoImpression(
            "APPOPEN",
            (manager.splashAd?.bid?.price ?: 0.0) / 1000.0,
            manager.splashAd?.creativeId.toString()
        )
    }

    override fun onAdClicked() {
    }

    override fun onAdOpened() {
    }

    override fun onAdSkipped() {
    }

    override fun onAdClosed() {
        onFinished()
    }

    override fun onAdFinished() {
    }
}
