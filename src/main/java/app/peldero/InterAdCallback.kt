/*
 * Forwards interstitial display events to a dismissal callback and keeps a persistent count of
 * interstitials shown. A failed display defers to AdLoader.openWebWhenNoAd, and hiding runs
 * onDismissed. Each display whose format is "INTER" bumps the MMKV integer stored under
 * inter_ad_show_limit.
 */
package app.peldero

import callback.AdEventListener
import model.AdErrorInfo
import model.AdInfo2
import app.core.AppUtils
import logging.Logger2
import com.game.fungame.PlayApplication
import com.game.fungame.module.ad.AdLoader
import com.tencent.mmkv.MMKV

class InterAdCallback(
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
        // Other formats are only logged and leave the stored count unchanged.
        if (adInfo.adFormat == "INTER") {
            Logger2.info("isOverInterLimit AD_FORMAT_INTER")
            val application: PlayApplication = AppUtils.application
            // Count how many interstitials have been shown
            val count = MMKV.defaultMMKV().decodeInt("inter_ad_show_limit", 0) + 1
            // A missing key reads as 0, so the first interstitial stores 1 and a stored 4 becomes
            // 5.
            MMKV.defaultMMKV().encode("inter_ad_show_limit", count)
        }
    }
}
