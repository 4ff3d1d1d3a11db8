/*
 * Turns a tap on a mini-game card into a start of the matching game activity, using the fragment's
 * context.
 */
package com.applovin.exoplayer2.a

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.game.fungame.data.bean.LuckyGameBean
import com.game.fungame.module.Exchange.ExchangeFragment
import com.game.fungame.module.GameDetail.GameSlotActivity
import com.game.fungame.module.GameDetail.GameSpinActivity

/** The events tab's mini-game cards: game type 1 opens the wheel, 2 the slot. */
class MiniGameClickListener(val fragment: ExchangeFragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Assumes LuckyGameBean items.
        val game = adapter.getItem(position) as LuckyGameBean
        // Only type 1 picks the wheel. Every other type opens the slot screen, so gameType 3 also
        // opens GameSlotActivity.
        val screen = if (game.gameType == 1) GameSpinActivity::class.java else GameSlotActivity::class.java
        fragment.startActivity(Intent(fragment.requireContext(), screen))
    }
}
