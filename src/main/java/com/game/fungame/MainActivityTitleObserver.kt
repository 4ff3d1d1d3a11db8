/*
 * Reacts to string events sent to an androidx Observer on MainActivity, and works directly on that
 * activity's binding. A navigation change shows, hides, pauses or resumes the four floating
 * animation views to match the selected tab, then moves the ViewPager to that tab. The scroll-up
 * events find the Discover or MyApp page fragment, scroll its list to the top, expand its app bar
 * and clear its scrollPending flag, then call setNaviShowTop(false). The title-bar events reload
 * the avatar or the name. Unrecognised values match no branch and do nothing.
 */
package com.game.fungame

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import com.game.fungame.module.Discover.DiscoverFragment
import com.game.fungame.module.MyApp.MyAppFragment
import com.google.android.material.appbar.AppBarLayout
import logging.Logger2

class MainActivityTitleObserver(val activity: MainActivity) : Observer<String?> {

    override fun onChanged(value: String?) {
        when (value) {
            "notify_navi_change" -> {
                Logger2.b("notify_navi_change")
                val home: Int = activity.binding.viewNavi.currentSelNavi
                // A negative index returns early, leaving both the animations and the pager as
                // they were.
                if (home < 0) {
                    return
                }
                // Tab 1 hides all floating animations; tabs 2 and 3 hide only the wheel and slot
                when (home) {
                    2, 3 -> {
                        activity.binding.animationTreasureChest.setVisibility(View.VISIBLE)
                        activity.binding.animationWheel.setVisibility(View.GONE)
                        activity.binding.animationSlot.setVisibility(View.GONE)
                        // animationView is hidden for VIP users both here and in the default
                        // branch, and is shown otherwise.
                        activity.binding.animationView.setVisibility(if(activity.isVip) View.GONE else View.VISIBLE )
                        activity.binding.animationWheel.pauseAnimation()
                        activity.binding.animationSlot.pauseAnimation()
                        activity.binding.animationView.resumeAnimation()
                        activity.binding.animationTreasureChest.resumeAnimation()
                    }
                    1 -> {
                        activity.binding.animationTreasureChest.setVisibility(View.GONE)
                        activity.binding.animationWheel.setVisibility(View.GONE)
                        activity.binding.animationSlot.setVisibility(View.GONE)
                        activity.binding.animationView.setVisibility(View.GONE)
                        activity.binding.animationWheel.pauseAnimation()
                        activity.binding.animationSlot.pauseAnimation()
                        activity.binding.animationView.pauseAnimation()
                        activity.binding.animationTreasureChest.pauseAnimation()
                    }
                    else -> {
                        // Any other index, such as 0 or 4, shows the chest, wheel and slot and
                        // resumes all four animations.
                        activity.binding.animationTreasureChest.setVisibility(View.VISIBLE)
                        activity.binding.animationWheel.setVisibility(View.VISIBLE)
                        activity.binding.animationSlot.setVisibility(View.VISIBLE)
                        activity.binding.animationView.setVisibility(if(activity.isVip) View.GONE else View.VISIBLE )
                        activity.binding.animationWheel.resumeAnimation()
                        activity.binding.animationSlot.resumeAnimation()
                        activity.binding.animationView.resumeAnimation()
                        activity.binding.animationTreasureChest.resumeAnimation()
                    }
                }
                // The page switch runs after the animation changes and without smooth scrolling,
                // so going from 0 to 3 jumps straight there.
                activity.binding.vp.setCurrentItem(home, false)
            }
            "notify_navi_discover_scroll_up" -> {
                Logger2.b("notify_navi_discover_scroll_up")
                val fm = activity.supportFragmentManager ?: return
                // The page fragment is looked up by the tag "f" plus the adapter's item id for
                // position 0. If no fragment has that tag, the handler returns before
                // setNaviShowTop runs.
                val tag =
                    "f" + activity.getViewpagerAdapter().getItemId(0)
                val fragment = fm.findFragmentByTag(tag) ?: return
                // A fragment of another type leaves instances null, so only setNaviShowTop(false)
                // runs.
                val instances = if (fragment is DiscoverFragment) fragment else null
                instances?.apply {
                    // binding!! throws if the fragment's binding is null at this point.
                    binding!!.popularRv.scrollToPosition(0)
                    val params = binding!!.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
                    // An offset of 0 on the AppBarLayout.Behavior expands the bar fully. A missing
                    // behaviour or one of a different type is skipped.
                    params.behavior?.takeIf { it is AppBarLayout.Behavior }?.apply {
                        this as AppBarLayout.Behavior
                        setTopAndBottomOffset(0)
                    }
                    scrollPending = false
                }
                activity.setNaviShowTop(false)
            }
            "notify_navi_mygames_scroll_up" ->{
                Logger2.b("notify_navi_mygames_scroll_up")
                val fm = activity.supportFragmentManager ?: return
                val tag =
                    "f" + activity.getViewpagerAdapter().getItemId(1)
                val fragment = fm.findFragmentByTag(tag) ?: return
                val instances = if (fragment is MyAppFragment) fragment else null
                instances?.apply {
                    binding!!.historyRv.scrollToPosition(0)
                    ((binding!!.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams).behavior as? AppBarLayout.Behavior)?.setTopAndBottomOffset(0)
                    scrollPending = false
                }
                activity.setNaviShowTop(false)
            }
            "update_title_bar_avatar" -> {
                Logger2.b("update_title_bar_avatar")
                // The event carries no data, so the title bar reloads the avatar on its own.
                activity.binding.titleBar.loadUserAvatar()
            }
            "update_title_bar_name" -> {
                Logger2.b("update_title_bar_name")
                activity.binding.titleBar.loadUserName()
            }
        }
    }
}
