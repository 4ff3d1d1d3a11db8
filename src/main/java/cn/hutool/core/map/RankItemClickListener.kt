/*
 * Row taps look the player up in the RankAdapter held by this listener and pass it to DialogUtil's
 * rank dialog.
 */
package cn.hutool.core.map

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.game.fungame.util.DialogUtil
import ranking.RankAdapter

/** Leaderboard row tap: shows that player's rank dialog. */
class RankItemClickListener(val adapter: RankAdapter) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The callback's own adapter parameter is ignored.
        DialogUtil.instance.showRankDialog(this.adapter.getItem(position))
    }
}
