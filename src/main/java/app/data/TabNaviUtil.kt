package app.data

import app.core.AppUtils
import app.core.RemoteConfig
import app.core.RewardUtils
import com.game.fungame.R
import com.game.fungame.data.bean.TabNaviBean

/**
 * The main screen's tabs in order: Discover, My App, Exchange, Tasks, Rank. Exchange (the events
 * tab) is left out when the remote flag events_tab_hide is on, except for type-2 users. Each
 * tab's pos is its index, which the bottom bar and the pager both use.
 */
object TabNaviUtil {
    @JvmStatic
    fun createNaviData(): ArrayList<TabNaviBean> {
        val names = arrayListOf(R.string.tab_discover, R.string.tab_my_app, R.string.tab_exchange, R.string.tab_task, R.string.tab_rank)
        if (!RewardUtils.isUserTypeTwo() && RemoteConfig.getInstance().getBoolean("events_tab_hide")) {
            names.remove(R.string.tab_exchange)
        }
        val tabs = ArrayList<TabNaviBean>()
        names.forEachIndexed { i, name ->
            tabs.add(TabNaviBean(AppUtils.getString(name), R.mipmap.ic_tab_normal, R.mipmap.ic_tab_selected, i == 0, i, R.mipmap.ic_tab_top))
        }
        return tabs
    }
}
