/*
 * Supplies ViewPager2 with one fragment per TabNaviBean, choosing the fragment type by comparing
 * the tab's display name with localized string resources. Item ids come from each tab's pos rather
 * than its list index, so FragmentStateAdapter can keep a tab's fragment when the list is
 * reordered and drop it when the tab disappears. Because of this, pos values must be unique across
 * tabs.
 */
package app.ui.nav

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.core.AppUtils as ResourceUtils
import com.game.fungame.R
import com.game.fungame.data.bean.TabNaviBean
import com.game.fungame.module.Discover.DiscoverFragment
import com.game.fungame.module.Exchange.ExchangeFragment
import com.game.fungame.module.MyApp.MyAppContainerFragment
import com.game.fungame.module.rank.RankFragment
import com.game.fungame.module.tasks.TasksFragment
import java.util.ArrayList

class TabPagerAdapter(activity: FragmentActivity, @JvmField var tabs : ArrayList<TabNaviBean>) : FragmentStateAdapter(activity) {

    /**
     * Must agree with getItemId: an id counts as present exactly when some tab has that pos. This
     * is a linear scan over tabs.
     */
    override fun containsItem(itemId: Long): Boolean {
        return tabs.any { it.pos.toLong() == itemId }
    }

    override fun createFragment(position: Int): Fragment {
        val tab = tabs[position]
        // A name that matches none of the resource strings falls back to DiscoverFragment, as does
        // the Discover tab itself.
        val fragment = when (tab.name) {
            ResourceUtils.getString(R.string.tab_discover) -> DiscoverFragment()
            // The empty Bundle means TasksFragment always finds non-null arguments.
            ResourceUtils.getString(R.string.tab_task) -> TasksFragment().also {
                it.arguments = Bundle()
            }
            ResourceUtils.getString(R.string.tab_my_app) -> MyAppContainerFragment()
            ResourceUtils.getString(R.string.tab_exchange) -> ExchangeFragment()
            ResourceUtils.getString(R.string.tab_rank) -> RankFragment()
            else -> DiscoverFragment()
        }
        return fragment
    }

    override fun getItemCount(): Int {
        return tabs.size
    }


    override fun getItemId(position: Int): Long {
        return tabs[position].pos.toLong()
    }
}
