package app.ui

import android.view.View
import app.core.AdAnalytics

/** The play screen's "dislike" icon: the tap is counted in analytics. */
class RightIconClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        AdAnalytics.postEvent("c_b_playing_dislike")
    }
}
