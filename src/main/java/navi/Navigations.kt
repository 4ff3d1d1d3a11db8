package navi

import app.data.TabNaviUtil
import com.game.fungame.data.bean.TabNaviBean

/** The tab list MainActivity's pager shows: the same tabs as the bottom bar. */
object Navigations {
    @JvmStatic
    fun getNaviFragments(): ArrayList<TabNaviBean> = TabNaviUtil.createNaviData()
}
