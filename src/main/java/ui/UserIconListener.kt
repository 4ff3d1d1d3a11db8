package ui

import android.app.Activity
import android.view.View

/** The title bar's left icon on the mini-game screens, shown as a back arrow: goes back. */
class UserIconListener(val activity: Activity, val kind: Int = 0) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.onBackPressed()
    }
}
