/*
 * Runs a looping scale pulse on a status view while it is attached. One AnimatorSet is kept per
 * view id in the adapter's pulseAnimators, so views that share an id share one set. Detaching
 * clears the children's targets and cancels the set. The adapter's pulseAnimator field is only a
 * scratch slot that both callbacks overwrite.
 */
package app.ui

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View

class PulseAttachListener(val adapter: TaskListAdapter, val view: View) :
	View.OnAttachStateChangeListener {
	override fun onViewAttachedToWindow(v: View) {
		// 复用之前留存的动画
		adapter.pulseAnimator = adapter.pulseAnimators[v.id]
		// Only the first attach for a view id builds animators. Later attaches point the stored
		// set at this view, restart it and return here.
		if (adapter.pulseAnimator != null) {
			adapter.pulseAnimator?.setTarget(view)
			adapter.pulseAnimator?.start()
			return
		}
		adapter.pulseAnimator = AnimatorSet()
		if (adapter.pulseAnimator != null) {
			// Each animator scales between 0.95 and 1.0 over one second and reverses forever. Each
			// one starts on its own before the set groups them.
			val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0.95f, 1.0f)?.apply {
				duration = 1000
				repeatCount = ValueAnimator.INFINITE
				repeatMode = ValueAnimator.REVERSE
				start()
			}
			val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0.95f, 1.0f)?.apply {
				duration = 1000
				repeatCount = ValueAnimator.INFINITE
				repeatMode = ValueAnimator.REVERSE
				start()
			}
			adapter.pulseAnimator?.playTogether(scaleX, scaleY)
		}
		adapter.pulseAnimators.put(view.id, adapter.pulseAnimator)
	}

	override fun onViewDetachedFromWindow(v: View) {
		// 取出动画
		adapter.pulseAnimator = adapter.pulseAnimators[v.id]
		adapter.pulseAnimator?.let { animator ->
			// 动画中的关联的view需要释放
			animator.childAnimations?.takeUnless { it.isEmpty() }?.forEach {
				it.setTarget(null)
				it.cancel()
			}
			animator.cancel()
		}
	}
}
