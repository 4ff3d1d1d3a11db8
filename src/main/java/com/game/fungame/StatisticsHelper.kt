package com.game.fungame

import android.content.Context
import app.core.AdAnalytics

/** The guide's analytics events: which page the user left the guide from. */
object StatisticsHelper {
    const val EVENT_GUIDE_PAGE_ENTER1 = "guide_page_enter_1"
    const val EVENT_GUIDE_PAGE_ENTER2 = "guide_page_enter_2"
    const val EVENT_GUIDE_PAGE_ENTER3 = "guide_page_enter_3"
}

/** Sends an analytics event. */
fun onEvent(context: Context, event: String) {
    AdAnalytics.postEvent(event)
}
