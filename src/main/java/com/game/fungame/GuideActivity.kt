/*
 * Shows a three-page guide in a ViewPager2, with one GuideFragment per layout, three dot
 * indicators and an enter button that appears only on the last page. Pressing enter logs a
 * statistics event for the current page, writes false to the MMKV key show_guide, and goes on
 * through the top-level NavigationClickListener with kind 0. It then shows interstitial ads.
 * onPause also writes false to show_guide, so that key is cleared even if the guide is left
 * without pressing enter.
 */
package com.game.fungame

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.game.fungame.base.BaseActivity
import com.game.fungame.databinding.ActivityGuideBinding
import com.tencent.mmkv.MMKV
import guide.GuideFragment

class GuideActivity : BaseActivity<ActivityGuideBinding?>() {
    override fun initView() {
        val views = ArrayList<Int>()
        views.add(R.layout.guide_01)
        views.add(R.layout.guide_02)
        views.add(R.layout.guide_03)
        // The dots are found on the content view, not through the binding, and are indexed by page
        // position. Their count must match the three pages.
        val dots = arrayOf(
            findViewById<ImageView>(R.id.dot1),
            findViewById<ImageView>(R.id.dot2),
            findViewById<ImageView>(R.id.dot3)
        )
        binding!!.guideVp.adapter = object: FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return views.size
            }

            override fun createFragment(position: Int): Fragment {
                return GuideFragment(views[position])
            }
        }
        // Keeps one page on each side of the current one alive.
        binding!!.guideVp.offscreenPageLimit = 1
        binding!!.guideVp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Every dot is reset to dot_unable before the selected one is lit, so only one dot
                // shows as enabled.
                initDots(*dots)
                dots[position].setImageResource(R.drawable.dot_enable)
                // Position 2 is the last of the three pages.
                binding!!.enter.visibility = if (position == 2) View.VISIBLE else View.GONE
            }
        })
        binding!!.enter.setOnClickListener(NavigationClickListener(this))
    }


    override fun inflateBinding(): ActivityGuideBinding? {
        return ActivityGuideBinding.inflate(
            layoutInflater
        )
    }

    private fun initDots(vararg imageViews: ImageView?) {
        for (imageView in imageViews) {
            imageView!!.setImageResource(R.drawable.dot_unable)
        }
    }

    companion object {
        const val DEFAULT_PAGE = 0
    }

    private inner class NavigationClickListener(activity: GuideActivity?) : View.OnClickListener {
        override fun onClick(v: View) {
            var e = StatisticsHelper.EVENT_GUIDE_PAGE_ENTER1
            // Picks ENTER1 on page 0, ENTER2 on page 1 and ENTER3 on page 2.
            if (binding!!.guideVp.currentItem == 1) e = StatisticsHelper.EVENT_GUIDE_PAGE_ENTER2
            if (binding!!.guideVp.currentItem == 2) e = StatisticsHelper.EVENT_GUIDE_PAGE_ENTER3
            onEvent(this@GuideActivity,e)
            MMKV.defaultMMKV().encode("show_guide",false)
            // Kind 0 goes on to Main and finishes the guide.
            com.game.fungame.NavigationClickListener(this@GuideActivity, 0).onClick(v)

            showInterstitialAd(object : InterstitialListener{
                override fun onAdShow() {
                    super.onAdShow()

                }

            })
            CCAdUtils.showInterstitialAdAuto()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        MMKV.defaultMMKV().encode("show_guide", false)
        super.onPause()
    }

}
