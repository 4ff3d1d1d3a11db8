/*
 * Renders game records as item_game_list rows, loading each icon through Glide into iv_thumb with
 * rounded corners and filling in the title, description and coin reward text. Taps on the parent
 * view reach the adapter as child clicks, and LoadMoreModule lets the list load more pages.
 */
package com.game.fungame.module.Category

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.fungame.R
import com.game.fungame.data.bean.GameBean

class GameListAdapter(bean: ArrayList<GameBean.DataDTO.RecordsDTO>) :
    BaseQuickAdapter<GameBean.DataDTO.RecordsDTO, BaseViewHolder>(R.layout.item_game_list, bean), LoadMoreModule {
    init {
        // Registering R.id.parent here lets the adapter's child-click listener receive taps on
        // that view.
        addChildClickViewIds(R.id.parent)
    }

    override fun convert(holder: BaseViewHolder, bean: GameBean.DataDTO.RecordsDTO) {
        // Relative icon paths are resolved against the CDN; absolute URLs are used as-is
        val icon = "https://cdn.example/" + bean.icon
        // DiskCacheStrategy.ALL caches both the source and the transformed image, so a recycled
        // row can reuse the rounded bitmap.
        Glide.with(context)
            .load(
                if (bean.icon.startsWith("http")) bean.icon
                else icon
            ).diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(
                RequestOptions.bitmapTransform(
                    RoundedCorners(
                        20
                    )
                )
            )
            .into(holder.getView<ImageView>(R.id.iv_thumb))
        holder.setText(R.id.tv_title, bean.gameName)
        holder.setText(R.id.tv_desc, bean.description)
        holder.setText(R.id.tv_score, bean.totalCoinsReward.toString())
    }
}
