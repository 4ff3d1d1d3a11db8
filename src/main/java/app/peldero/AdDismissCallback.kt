/*
 * Forwards ad display events to a dismissal callback: a hidden ad runs onDismissed, a failed
 * display hands the loader and onDismissed to AdLoader.openWebWhenNoAd, and a shown ad only logs
 * its format and network.
 */
package app.peldero

import callback.AdEventListener
import model.AdErrorInfo
import model.AdInfo2
import logging.Logger2
import com.game.fungame.module.ad.AdLoader

class AdDismissCallback @JvmOverloads constructor(
    val adLoader: AdLoader,
    val onDismissed: () -> Unit
) : AdEventListener {
    override fun onAdDisplayFailed(adInfo: AdInfo2?, error: AdErrorInfo?) {
        Logger2.info("onAdDisplayFail")
        AdLoader.openWebWhenNoAd(adLoader, onDismissed)
    }

    override fun onAdHidden(adInfo: AdInfo2) {
        onDismissed()
    }

    override fun onAdDisplayed(adInfo: AdInfo2) {
        Logger2.info(adInfo.adFormat, adInfo.networkName)
    }
}
