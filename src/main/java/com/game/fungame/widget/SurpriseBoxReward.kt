package com.game.fungame.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.game.fungame.R
import com.game.fungame.databinding.ViewSurpriseBoxBinding

/** One of the surprise dialog's three eggs: an egg image over an open button. */
class SurpriseBoxReward(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    val binding = ViewSurpriseBoxBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_surprise_box, this, false))

    init {
        addView(binding.root)
        binding.img.setImageResource(R.mipmap.icon_break_egg)
    }

    fun setImg(resId: Int) {
        binding.img.setImageResource(resId)
    }
}
