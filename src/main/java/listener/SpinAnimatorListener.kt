package listener

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.game.fungame.widget.SpinGameView

/** When the wheel stops, tells the container's listener the sector won and its reward. */
class SpinAnimatorListener(val view: SpinGameView, val result: Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.container.rotateListener?.invoke(result, view.rewards[result - 1])
    }
}
