/*
 * Hosts a bottom navigation list whose adapter is built from TabNaviUtil data. Clicking an item
 * calls selectNavi, which marks the item with that pos as selected, redraws the list and sends
 * "notify_navi_change" through the attached MainViewModel. currentSelNavi keeps the last chosen
 * position.
 */
package com.game.fungame.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import app.data.TabNaviUtil
import app.ui.nav.TabNaviAdapter

import com.game.fungame.MainViewModel
import com.game.fungame.R
import com.game.fungame.databinding.LayoutBottomNaviBinding

class GameBottomNavi(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs, 0) {

    companion object{
        const val DEFAULT_POSITION = 0
    }

    private val binding = LayoutBottomNaviBinding.bind(LayoutInflater.from(context).inflate(R.layout.layout_bottom_navi, null))
    /**
     * Lazy, but first read in init when it is attached, so it is created during construction.
     */
    private val naviAdapterLazy = lazy { TabNaviAdapter(TabNaviUtil.createNaviData()) }
    private val naviAdapter : TabNaviAdapter @JvmName("naviAdapterValue") get() = naviAdapterLazy.value

    var vm : MainViewModel? = null
    var currentSelNavi = DEFAULT_POSITION

    init {
        addView(binding.root)

        binding.rvNavi.adapter = naviAdapter

        naviAdapter.setOnItemClickListener { adapter, view, position ->
            selectNavi(position)
        }
    }


    fun getBind() : LayoutBottomNaviBinding{
        return binding
    }

    fun getNaviAdapter() : TabNaviAdapter{
        return naviAdapter
    }

    fun selectNavi(position: Int){
        // Negative positions are ignored. Larger ones are not range-checked, so a position
        // matching no item leaves every item unselected.
        if(position < 0) return
        currentSelNavi = position
        // Matches on each item's pos field, not its list index; for example, position 2 selects
        // the item whose pos is 2.
        naviAdapter.data.forEach {
            it.isSel = it.pos == position
        }
        naviAdapter.notifyDataSetChanged()
        // With vm unset, the list still updates but no message is sent, so vm should be assigned
        // before the user clicks.
        vm?.setMessage("notify_navi_change")
    }
}
