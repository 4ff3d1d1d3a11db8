/*
 * Binds navigation tabs so that every cell gets an equal share of the row width and shows the
 * selected or unselected icon and text colour from its TabNaviBean. itemWidth is taken from the
 * parent whenever a view holder is created, and it is read on every bind to size the cell.
 */
package app.ui.nav

import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.fungame.R
import com.game.fungame.data.bean.TabNaviBean
import com.chad.library.adapter.base.BaseQuickAdapter
import java.util.ArrayList

class TabNaviAdapter : BaseQuickAdapter<TabNaviBean, BaseViewHolder> {
    @JvmField
    var itemWidth = 0
    constructor(list: ArrayList<TabNaviBean>) : super(R.layout.item_tab_navigation, list)
    override fun convert(helper: BaseViewHolder, item: TabNaviBean) {
        val tab = item as TabNaviBean
        // Falls back to the screen width when the parent had not been measured yet (width 0), or
        // when no holder came through onCreateDefViewHolder.
        if(itemWidth == 0){
            itemWidth = context.resources.displayMetrics.widthPixels
        }
        // Example: itemWidth 1080 with 5 tabs gives each cell 216 px; integer division drops any
        // remainder pixels.
        helper.itemView.layoutParams.width = itemWidth / data.size
         val resources = context.resources
        helper.run {
            setText(R.id.tv_tab_naviname, tab.name)
            // A selected tab shows topIcon instead of selImg while showTop is set; an unselected
            // tab uses img whatever showTop holds.
            if (tab.isSel) {
                setImageResource(
                    R.id.iv_tab_icon,
                    if(tab.showTop) tab.topIcon else tab.selImg
                )
                setTextColor(R.id.tv_tab_naviname, resources.getColor(R.color.text_select_color))
            } else {
                setImageResource(R.id.iv_tab_icon, tab.img)
                setTextColor(R.id.tv_tab_naviname, resources.getColor(R.color.text_unselect_color))
            }
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Overwrites itemWidth for each new holder, so a resized parent changes the width used at
        // the next bind of every cell.
        itemWidth = parent.width
        return super.onCreateDefViewHolder(parent, viewType)
    }
}
