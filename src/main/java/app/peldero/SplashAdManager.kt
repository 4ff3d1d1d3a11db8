/*
 * Owns two app-open ad sources, a MAX app-open ad and a Bigo splash ad, behind one lazily created
 * singleton. Callers load with loadAppOpenAd and loadSplashAd. They then try showOpenAdIfReady or
 * showBigoOpenAdIfReady, which return false when nothing can be shown so the caller can fall back.
 * Showing installs a per-show listener that runs the caller's action when the ad closes or fails,
 * and for the MAX ad that listener also starts the next load. The Bigo ad reaches splashAd through
 * the load listener built in init.
 */
package app.peldero

import app.adapter.AdRevenueHolder
import app.core.AdAnalytics
import app.core.AppUtils
import logging.Logger2
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import sg.bigo.ads.api.AdError
import sg.bigo.ads.api.AdLoadListener
import sg.bigo.ads.api.SplashAd
import sg.bigo.ads.api.SplashAdInteractionListener
import sg.bigo.ads.api.SplashAdLoader
import sg.bigo.ads.api.SplashAdRequest

class SplashAdManager {
    /**
     * Created on the first loadAppOpenAd call and reused afterwards; AppOpenAdListener reads it to
     * reload after each show.
     */
    var appOpenAd: MaxAppOpenAd? = null
    /**
     * Replaced whenever splashLoader delivers an ad, and read again at impression time for the bid
     * price and creative id.
     */
    public var splashAd: SplashAd? = null
    val splashLoader: SplashAdLoader

    /**
     * The JVM initializes this object on first access, so the manager and its splash loader are
     * built on the first getInstance call.
     */
    object Holder {

        val INSTANCE: SplashAdManager = SplashAdManager()
    }

    companion object {
        @JvmStatic
        fun getInstance(): SplashAdManager = Holder.INSTANCE
    }

    /**
     * Shows the MAX app-open ad if one is ready; action runs once it is closed or fails to show.
     * Returns false, running nothing, when no ad is ready.
     */
    fun showOpenAdIfReady(action: () -> Unit): Boolean {
        val ad = appOpenAd
        if (ad == null || !ad.isReady()) {
            return false
        }
        // This replaces the listener set in loadAppOpenAd, so later loads and displays report to
        // AppOpenAdListener instead.
        ad.setListener(AppOpenAdListener(this, action))
        ad.showAd("")
        return true
    }

    /**
     * Shows the Bigo splash ad if one is loaded and not expired; action runs once it is closed
     * or fails. Returns false, running nothing, otherwise.
     */
    fun showBigoOpenAdIfReady(action: () -> Unit): Boolean {
        val ad = splashAd
        if (ad == null || ad.isExpired()) {
            return false
        }
        // A new listener for each show binds this call's action and replaces any listener attached
        // in loadSplashAd.
        ad.setAdInteractionListener(SplashInteractionListener(action, this))
        ad.show()
        return true
    }

    init {
        val builder = SplashAdLoader.Builder()
            .withAdLoadListener(object : AdLoadListener<SplashAd> {
                override fun onAdLoaded(ad: SplashAd) {
                    splashAd = ad
                }

                // Load errors are ignored, which leaves splashAd at its previous value.
                override fun onError(error: AdError) {
                }
            })
        splashLoader = builder.build()
    }

    fun loadSplashAd() {
        val request = SplashAdRequest.Builder()
            .withSlotId("YOUR_BIGO_SPLASH_SLOT_ID")
            .build()
        splashLoader.loadAd(request)
        // The listener goes on whatever ad splashAd holds at this point; when it is null, nothing
        // is attached.
        splashAd?.setAdInteractionListener(object : SplashAdInteractionListener {
            override fun onAdError(error: AdError) {
                Logger2.error(error.getMessage())
            }

            override fun onAdImpression() {
                // The price is divided by 1000, so a bid of 3.0 logs as 0.003; with no ad or bid
                // it logs 0.
                AdAnalytics.logBigoImpression(
                    "APPOPEN",
                    (splashAd?.bid?.price ?: 0.0) / 1000.0,
                    splashAd?.creativeId.toString()
                )
            }

            override fun onAdClicked() {
            }

            override fun onAdOpened() {
            }

            override fun onAdSkipped() {
            }

            override fun onAdClosed() {
            }

            override fun onAdFinished() {
            }
        })
    }

    fun loadAppOpenAd() {
        // The ad and its logging listener are created only once, and every call reattaches the
        // revenue listener and starts another load.
        if (appOpenAd == null) {
            val ad = MaxAppOpenAd("YOUR_MAX_APP_OPEN_AD_UNIT_ID", AppUtils.getApplication())
            ad.setListener(object : MaxAdListener {
                override fun onAdLoaded(ad1: MaxAd) {
                    Logger2.debug(ad1.getNetworkName())
                }

                override fun onAdDisplayed(ad1: MaxAd) {
                    AdAnalytics.postEvent("a_splash_show")
                }

                override fun onAdHidden(ad1: MaxAd) {
                }

                override fun onAdClicked(ad1: MaxAd) {
                }

                override fun onAdLoadFailed(s: String, maxError: MaxError) {
                }

                override fun onAdDisplayFailed(ad1: MaxAd, maxError: MaxError) {
                    Logger2.debug(maxError.getMessage())
                }
            })
            appOpenAd = ad
        }
        val ad2 = appOpenAd
        if (ad2 != null) {
            ad2.setRevenueListener(AdRevenueHolder.revenueListener)
        }
        val ad3 = appOpenAd
        if (ad3 != null) {
            ad3.loadAd()
        }
    }
}
