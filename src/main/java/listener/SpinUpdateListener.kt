package listener

import android.animation.ValueAnimator
import com.game.fungame.widget.SpinGameView

/** Redraws the wheel on each animation frame. */
class SpinUpdateListener(val view: SpinGameView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        view.invalidate()
    }
}
