/*
 * Drives a task's countdown shown in the activity's viewCountDown view, with timing supplied by
 * Android's CountDownTimer. Each tick rewrites the view with the remaining whole seconds and
 * styles part of that text. On finish, the view gets its final text and a TaskRewardClickListener
 * for the same activity and task. Its diamond icon then starts bobbing.
 */
package tasks

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import com.game.fungame.data.bean.TaskBean
import com.game.fungame.databinding.ActivityTasksH5Binding
import com.game.fungame.module.tasks.TasksH5Activity

class TaskCountDownTimer(
    millisInFuture: Long,
    countDownInterval: Long,
    val activity: TasksH5Activity,
    val task: TaskBean.DataDTO
) : CountDownTimer(millisInFuture, countDownInterval) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onFinish() {
        val binding = activity.binding as ActivityTasksH5Binding
        // Final label and click target are set before the animation, so the view becomes tappable
        // even if animation setup fails.
        val deleteTime = activity.getString(2131886361)
        binding.viewCountDown.setText(deleteTime)
        binding.viewCountDown.setOnClickListener(TaskRewardClickListener(activity,task))
        activity.countDownTimer?.cancel()
        // Reuses an animator left on the view instead of stacking a second one; otherwise builds
        // one that moves the icon between translationY 10 and -10 over 1000 ms, reversing forever.
        if (binding.viewCountDown.objectAnimator != null) {
            binding.viewCountDown.objectAnimator?.resume()
        } else {
            binding.viewCountDown.binding.ivDiamondCountDown.clearAnimation()
            binding.viewCountDown.objectAnimator =
                ObjectAnimator.ofFloat(binding.viewCountDown.binding.ivDiamondCountDown, "translationY", 10f, -10f)
                    .setDuration(1000)
            binding.viewCountDown.objectAnimator?.repeatCount = ValueAnimator.INFINITE
            binding.viewCountDown.objectAnimator?.repeatMode = ValueAnimator.REVERSE
            binding.viewCountDown.objectAnimator?.start()
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        // Integer division floors the seconds, so 4999 ms shows as 4.
        val time: String = activity.getString(2131886228, (millisUntilFinished / 1000).toString())
        val binding = activity.binding as ActivityTasksH5Binding
        val deleteTime = SpannableStringBuilder()
            .append(time)
        val messageStr: String = activity.getString(2131886228)
        // Span bounds come from the unformatted template: the first '%' up to its first newline,
        // applied to the formatted text at the same offsets.
        deleteTime.setSpan(
            ForegroundColorSpan(Color.parseColor("#FFC700")),
            messageStr.indexOf("%"), messageStr.indexOf("\n"),
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        deleteTime.setSpan(
            AbsoluteSizeSpan(28),
            messageStr.indexOf("%"), messageStr.indexOf("\n"),
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        binding.viewCountDown.setText(deleteTime)
    }
}
