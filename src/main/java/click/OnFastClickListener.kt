package click

import android.view.View

/** Passes a tap to onFastClick unless another guarded tap came less than 500 ms before. */
abstract class OnFastClickListener : View.OnClickListener {
    abstract fun onFastClick(view: View)

    override fun onClick(view: View) {
        val now = System.currentTimeMillis()
        if (now - ClickUtil.lastClickTime < 500) return
        ClickUtil.lastClickTime = now
        onFastClick(view)
    }
}
