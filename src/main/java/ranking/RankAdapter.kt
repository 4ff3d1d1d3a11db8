package ranking

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.fungame.R
import com.game.fungame.data.bean.RankBean

/** Leaderboard rows: place, avatar, name, country flag and coin balance. */
class RankAdapter : BaseQuickAdapter<RankBean.DataDTO, BaseViewHolder>(R.layout.item_rank) {
    override fun convert(holder: BaseViewHolder, item: RankBean.DataDTO) {
        holder.setText(R.id.rank_num, (holder.layoutPosition + 1).toString())
        holder.setText(R.id.rank_name, item.name)
        holder.setText(R.id.rank_diamond, item.coinsBalance.toString())
        Glide.with(context).load("https://cdn.avatars.example/${item.avatar}")
            .placeholder(R.mipmap.sample_image).into(holder.getView<ImageView>(R.id.rank_icon))
        // Flags are drawables named by the lower-case country code; unknown codes get the default.
        val flag = context.resources.getIdentifier(item.countryCode.orEmpty().lowercase(), "drawable", context.packageName)
        holder.setImageResource(R.id.rank_country, if (flag != 0) flag else R.mipmap.country_unknow)
    }
}
