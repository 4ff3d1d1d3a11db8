/*
 * Shows each LuckyGameBean as a tile, with its bgRes as the background and its name as the title.
 */
package app.reward

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.fungame.R
import com.game.fungame.data.bean.LuckyGameBean
import com.chad.library.adapter.base.BaseQuickAdapter

class LuckyGameAdapter(data: ArrayList<LuckyGameBean?>?) :
    BaseQuickAdapter<LuckyGameBean?, BaseViewHolder>(R.layout.adapter_lucky, data) {
    override fun convert(holder: BaseViewHolder, item: LuckyGameBean?) {
        // The list type allows null items, but binding one throws here because a bean is required.
        item as LuckyGameBean
        holder.setBackgroundResource(R.id.game_bg, item.bgRes)
        holder.setText(R.id.title,item.name)
    }
}
