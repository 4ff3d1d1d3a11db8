package com.game.fungame.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.game.fungame.databinding.ViewSurpriseBoxBinding

/** One box of the surprise egg dialog: an image over an "open" button. */
class SurpriseBoxReward(context: Context, attributeSet: AttributeSet) : LinearLayout(context, attributeSet) {

    private val binding = ViewSurpriseBoxBinding.inflate(LayoutInflater.from(context), this, true)

    fun setImg(resId: Int) {
        binding.img.setImageResource(resId)
    }
}
