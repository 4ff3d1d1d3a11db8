/*
 * Inflates the panel cell layout into this frame and, through the PanelItem interface, shows or
 * hides its overlay as the slot panel moves its focus.
 */
package com.game.fungame.widget.slotGame

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.game.fungame.R
import com.game.fungame.databinding.ViewPanelItemBinding
import slot.PanelItem

/** A slot panel cell: the overlay shows while the running light is on it. */
class PanelItemView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), PanelItem {
    val binding = ViewPanelItemBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_panel_item, this, false))

    init {
        addView(binding.root)
    }

    override fun setFocus(focused: Boolean) {
        // GONE rather than INVISIBLE, so an unfocused overlay takes no layout space.
        binding.overlay.visibility = if (focused) View.VISIBLE else View.GONE
    }
}
