/*
 * List adapter for game rate rows using item_rate_game. Each row shows the reward and rate
 * strings. Every row after the first also shows the divider view and gets a left icon, picked by
 * the size of its reward.
 */
package com.game.fungame.util

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.fungame.R
import com.game.fungame.data.bean.GameRateBean
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * itemView is used only to get resources for drawables.
 */
class GameRateItemProvider(private val itemView: View) : BaseQuickAdapter<Any?, BaseViewHolder>(
    R.layout.item_rate_game,
    null
) {

    /**
     * The item must be a GameRateBean; any other type, or null, throws ClassCastException.
     */
    override fun convert(holder: BaseViewHolder, item: Any?) {
        val rateBean = item as GameRateBean
        val youtv: TextView = holder.getView<AppCompatTextView>(R.id.you_tv)
        val amount: AppCompatTextView = holder.getView(R.id.amount_0)

        // The row at position 0 hides the divider view and gets no icon set.
        if (holder.layoutPosition < 1) {
            holder.setGone(R.id.view, true)
        } else {
            holder.setGone(R.id.view, false)
            // The reward string is parsed with toInt(); for example "150" picks item_1 and "100"
            // picks item_0, and text that is not a number throws NumberFormatException.
            val drawable =
                if (rateBean.reward.toInt() > 100) R.drawable.rate_product_game_item_1 else R.drawable.rate_product_game_item_0
            amount.setCompoundDrawablesWithIntrinsicBounds(
                itemView.resources.getDrawable(drawable),
                null, null, null
            )
        }

        amount.text = rateBean.reward
        youtv.text = rateBean.rate
    }
}
