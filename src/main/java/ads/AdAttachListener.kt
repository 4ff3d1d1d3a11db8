package ads

import android.view.View
import android.view.ViewGroup
import com.game.fungame.module.ad.AdLoader

/** The Discover list's ad row: a native ad fills the container while it is on screen. */
class AdAttachListener(val container: ViewGroup) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) {
        AdLoader.getInstance().showNativeAd(container, "na_place_home")
    }

    override fun onViewDetachedFromWindow(view: View) {
        container.removeAllViews()
    }
}
