package app.ui

import android.animation.Animator
import com.game.fungame.module.GameDetail.PlayGameActivity

/**
 * 动画结束之后的监听
 */
class PlayAnimationListener(val activity: PlayGameActivity) : Animator.AnimatorListener {
	override fun onAnimationStart(animation: Animator) {}
	/**
	 * Start, cancel and repeat do nothing here. Only the end callback calls animationView.playAnimation().
	 */
	override fun onAnimationEnd(animation: Animator) {
		activity.binding.animationView.playAnimation()
	}

	override fun onAnimationCancel(animation: Animator) {}
	override fun onAnimationRepeat(animation: Animator) {}
}
