/*
 * Wraps a countdown layout holding a progress bar and a text line, adding the inflated root as its
 * only child. startCountDown resets the bar to full and animates it over the given time, while
 * setText changes the label and getBind exposes the binding to callers.
 */
package com.game.fungame.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.game.fungame.R
import com.game.fungame.databinding.LayoutCountDownRewardBinding

class CountDownReward(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet, 0) {

    val binding = LayoutCountDownRewardBinding.bind(
        LayoutInflater.from(context)
            .inflate(R.layout.layout_count_down_reward, null)
    )
    var objectAnimator: ObjectAnimator? = null

    init {
        addView(binding.root)
    }


    /**
     * Max and progress are both reset to 100 before each start, so a repeated call restarts from
     * full with the new duration.
     */
    fun startCountDown(durationMs: Long) {
        binding?.apply {
            progressCountDown.max = 100f;
            progressCountDown.progress = 100f;
            progressCountDown.duration = durationMs
            progressCountDown.progressAnimate()
        }
    }

    fun setText(sequence: CharSequence) {
        binding.tvCountDown.text = sequence
    }

    fun getBind(): LayoutCountDownRewardBinding {
        return binding
    }


}
