package myapp

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.fungame.R
import com.game.fungame.data.bean.BaseGameBean

/** My App's game list: icon and name of each recommended or played game. */
class GameListAdapter : BaseQuickAdapter<BaseGameBean.DataDTO, BaseViewHolder>(R.layout.item_game) {
    override fun convert(holder: BaseViewHolder, item: BaseGameBean.DataDTO) {
        // Relative icon paths are resolved against the CDN.
        val icon = item.icon.orEmpty()
        Glide.with(context).load(if (icon.startsWith("http")) icon else "https://cdn.example/$icon")
            .into(holder.getView<ImageView>(R.id.icon))
        holder.setText(R.id.title, item.gameName)
    }
}
