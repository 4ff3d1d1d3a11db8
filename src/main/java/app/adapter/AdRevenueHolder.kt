package app.adapter

import app.core.AdAnalytics
import com.applovin.mediation.MaxAdRevenueListener

/** The revenue listener of the app-open ad: each paid impression is logged as ad_impression. */
object AdRevenueHolder {
    val revenueListener = MaxAdRevenueListener { ad -> AdAnalytics.logMaxAdImpression(ad) }
}
