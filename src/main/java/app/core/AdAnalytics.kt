package app.core

import android.util.Log
import app.peldero.AdBidStore
import tracking.KochavaEvent
import logging.Logger2
import com.applovin.mediation.MaxAd
import com.google.firebase.analytics.FirebaseAnalytics
import com.kochava.tracker.events.Events

/**
 * Ad analytics events.
 *
 * Handles:
 * - Kochava tracking events
 * - Firebase analytics events
 * - MAX ad revenue logging
 * - Ad bidding analytics
 */
object AdAnalytics {
    @JvmField
    val instance: AdAnalytics = this

    @JvmStatic
    fun getInstance(): AdAnalytics = this

    // Impression tracking
    val impressionEventNames = mapOf(
        5 to "video_ad_impression_5",
        8 to "video_ad_impression_8",
        10 to "video_ad_impression_10",
        15 to "video_ad_impression_15",
        20 to "video_ad_impression_20",
        25 to "video_ad_impression_25",
        30 to "video_ad_impression_30",
        40 to "video_ad_impression_40",
        50 to "video_ad_impression_50",
    )

    // ── Kochava ───────────────────────────────────────────────────────────────

    /**
     * Post an event to Kochava for analytics tracking.
     *
     * @param e Event name
     */
    fun postEvent(e: String) {
        // Sends only the event name to Kochava with no extra parameters. The debug log uses
        // "postEvent = " as its tag and the event name as its message.
        Events.getInstance().send(e)
        Log.d("postEvent = ", e)
    }

    fun logEvent(e: String) = postEvent(e)

    fun trackEvent(e: String) = postEvent(e)

    fun report(e: String) = postEvent(e)

    /**
     * Log Bigo ad impression with analytics events.
     *
     * @param adType Ad type (e.g., "REWARDED", "INTER")
     * @param revenue Estimated revenue
     * @param unitId Ad unit ID
     * @param adPrice2 Not used
     */
    fun logBigoImpression(
        adType: String,
        revenue: Double,
        unitId: String,
        adPrice2: String = "0"
    ) {
        (KochavaEvent.create("ad_impression") as KochavaEvent).apply {
            putString("max_ad_network", "Bigo")
            putString("max_ad_format", adType)
            putString("max_ad_unit_id", unitId)
            setRevenue(revenue)
            send()
        }

        // Bigo impressions go through the same bidding check as MAX ones, with the network fixed
        // to "Bigo".
        logShowAdBidding(adType, revenue, "Bigo")
    }

    // ── MAX Ads ───────────────────────────────────────────────────────────────

    /**
     * Log MAX ad impression.
     *
     * @param ad The MaxAd that generated the impression
     */
    fun logMaxAdImpression(ad: MaxAd) {
        Logger2.i(ad)
        (KochavaEvent.create("ad_impression") as KochavaEvent).apply {
            putString("max_ad_network", ad.networkName)
            putString("max_ad_format", ad.format.label)
            putString("max_placement", ad.placement)
            setRevenue(ad.revenue)
            putString("max_revenue_precision", ad.revenuePrecision)
            putString("max_network_placement", ad.networkPlacement)
            putString("max_ad_unit_id", ad.adUnitId)
            putNumber("max_request_latency_mills", ad.requestLatencyMillis)
            putString("max_ad_size", ad.size.toString())
            send()
        }

        // The MAX format label is the adType here, so only the labels "REWARDED" and "INTER"
        // produce a bidding event.
        logShowAdBidding(ad.format.label, ad.revenue, ad.networkName)
    }

    // ── Ad Bidding ────────────────────────────────────────────────────────────

    /**
     * Log ad bidding analytics.
     *
     * @param adType Ad type (e.g., "REWARDED", "INTER")
     * @param revenue Ad revenue
     * @param network Ad network
     */
    fun logShowAdBidding(adType: String, revenue: Double, network: String) {
        // Any other format, such as a banner, logs nothing from this method.
        if (adType == "REWARDED" || adType == "INTER") {
            // Rewarded ads count entries in bidHistory, and interstitials count entries in
            // bidList.
            val bidCount = if (adType == "REWARDED") {
                AdBidStore.bidHistory.size
            } else {
                AdBidStore.bidList.size
            }

            // A bidding event needs at least two bids. With 0 or 1 a Kochava event is posted
            // instead. For example, network "Bigo" with "INTER" gives
            // "show_Bigo_INTER_without_biding".
            if (bidCount > 1) {
                // adInfo is read as a string at this moment and stored in the "biding_ad" field.
                val logValue = AdBidStore.logBuffer.toString()
                (KochavaEvent.create("show_ad_biding") as KochavaEvent).apply {
                    putString("ad_type", network)
                    putString("ad_format", adType)
                    setRevenue(revenue)
                    putString("biding_ad", logValue)
                    send()
                }
            } else {
                postEvent("show_${network}_${adType}_without_biding")
            }
        }
    }

    fun logFirebaseEvent(eventName: String) {
        // Logs the event name with no parameter bundle.
        FirebaseAnalytics.getInstance(
            AppUtils.getApplication()
        ).logEvent(eventName, null)
    }

    fun logCoinMilestone(totalCoins: Int) {
        // Only the first matching branch runs, so only the highest milestone reached is logged.
        // 85000 logs user_coins_80000 only, and anything below 30000 logs nothing. No state is
        // kept, so every call logs again.
        when {
            totalCoins >= 80000 -> logFirebaseEvent("user_coins_80000")
            totalCoins >= 50000 -> logFirebaseEvent("user_coins_50000")
            totalCoins >= 30000 -> logFirebaseEvent("user_coins_30000")
        }
    }
}
