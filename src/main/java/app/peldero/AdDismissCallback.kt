package app.peldero

import app.adlistener.AdEventListener
import app.admodel.AdErrorInfo
import app.admodel.AdInfo2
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

    override fun onAdShown(adInfo: AdInfo2) {
        Logger2.info(adInfo.format, adInfo.networkName)
    }
}
