/*
 * SplashAdManager.showOpenAdIfReady installs this listener on the MAX app-open ad when it shows
 * the ad. When the ad is hidden or fails to display, the listener runs onFinished first and then
 * starts loading a new ad on the manager's appOpenAd. The caller's flow goes on while the next ad
 * loads, and each display posts a splash-show event.
 */
package app.peldero

import app.core.AdAnalytics
import logging.Logger2
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError

class AppOpenAdListener(
    val manager: SplashAdManager,
    val onFinished: () -> Unit
) : MaxAdListener {
    override fun onAdLoaded(ad: MaxAd) {
    }

    override fun onAdDisplayed(ad: MaxAd) {
        AdAnalytics.postEvent("a_splash_show")
    }

    override fun onAdHidden(ad: MaxAd) {
        onFinished()
        manager.appOpenAd?.loadAd()
    }

    override fun onAdClicked(ad: MaxAd) {
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        Logger2.debug(error.getMessage())
        onFinished()
        manager.appOpenAd?.loadAd()
    }
}
