/*
 * Pushes each animated value into the play screen's taskProgress bar; the animator must produce
 * Int values or the cast throws.
 */
package app.ui

import android.animation.ValueAnimator
import com.game.fungame.module.GameDetail.PlayGameActivity

/**
 * 进度动画刷新监听
 */
class PlayProgressUpdater constructor(val activity: PlayGameActivity) :
	ValueAnimator.AnimatorUpdateListener {
	override fun onAnimationUpdate(animation: ValueAnimator) {
		activity.binding.taskProgress.setProgress(animation.animatedValue as Int)
	}
}
