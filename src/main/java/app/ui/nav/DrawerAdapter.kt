/*
 * Binds each DrawerBean to one item_main_draw_env row. The bean's img drawable goes at the start
 * of a single TextView, a fixed arrow goes at the end, and str becomes the text.
 */
package app.ui.nav

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.fungame.R
import com.game.fungame.data.bean.DrawerBean
import com.chad.library.adapter.base.BaseQuickAdapter
import java.util.ArrayList

class DrawerAdapter : BaseQuickAdapter<DrawerBean, BaseViewHolder> {
    constructor(list: ArrayList<DrawerBean>) : super(R.layout.item_main_draw_env, list)
    override fun convert(helper: BaseViewHolder, item: DrawerBean) {
        (item as DrawerBean).apply {
            val armText = helper.getView<TextView>(R.id.tv_txt)
            val resources = context.resources
            // Relative placement puts the icon on the leading side and the arrow on the trailing
            // side, so the two swap in right-to-left layouts; intrinsic bounds draw each drawable
            // at its own size.
            armText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                resources.getDrawable(img),
                null,
                resources.getDrawable(R.mipmap.ic_mine_arrow),
                null
            )
            armText.text = str
        }
    }
}
