/*
 * Binds each CategoryBean to an item_category row, putting its name in tv_name and drawing its
 * drawable resource at the text's start edge.
 */
package com.game.fungame.module.Category

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.fungame.R
import com.game.fungame.data.bean.CategoryBean

class CategoryAdapter(games: ArrayList<CategoryBean>) :
    BaseQuickAdapter<CategoryBean, BaseViewHolder>(R.layout.item_category, games) {
    override fun convert(holder: BaseViewHolder, bean: CategoryBean) {
        val tv = holder.getView<TextView>(R.id.tv_name)
        tv.text = bean.name
        // bean.img has to be a drawable resource id, because it is looked up in the app resources.
        val img = tv.context.resources.getDrawable(bean.img)
        tv.setCompoundDrawablesRelativeWithIntrinsicBounds(img, null, null, null)
    }
}
