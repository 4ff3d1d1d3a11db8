/*
 * Serves a fixed fragment list to a ViewPager, with a parallel titles array. Both are indexed by
 * position, so titles needs at least list.size entries, or getPageTitle throws.
 */
package com.game.fungame.module.Exchange

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class ExchangeAdapter(
    fragmentManager: FragmentManager,
    val list: List<Fragment>,
    val titles: Array<String>
) :
    FragmentPagerAdapter(fragmentManager) {
    override fun getCount(): Int {
        return if (list.isNotEmpty()) list.size else 0
    }

    override fun getItem(position: Int): Fragment {
        return list[position]
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }
}
