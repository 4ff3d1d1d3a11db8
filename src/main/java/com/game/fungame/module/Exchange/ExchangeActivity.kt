/*
 * Hosts the reward screen: a title bar with white text and a white back arrow, and a ViewPager
 * whose pages depend on the user type. When RewardUtils.isUserTypeOneOrThree() holds, only the
 * store page is shown and the tab strip is hidden; otherwise the gift and store pages sit under
 * two tabs. onStart may show an ad once per launching intent. The system back key posts an
 * analytics event, while the title-bar arrow calls finish directly and skips it.
 */
package com.game.fungame.module.Exchange

import android.content.res.ColorStateList
import android.view.View
import androidx.viewbinding.ViewBinding
import app.core.AdAnalytics
import app.core.AppUtils
import app.core.RewardUtils
import app.reward.RewardStoreFragment
import com.game.fungame.R
import com.game.fungame.base.BaseActivity
import com.game.fungame.databinding.ActivityExchange2Binding
import com.game.fungame.module.ad.AdLoader

class ExchangeActivity : BaseActivity<ViewBinding>() {
    companion object {
        const val defaultTab = 0
    }
    private lateinit var exchangeAdapter: ExchangeAdapter
    /**
     * Titles are read from the application context when the activity is constructed; their order
     * must match the two-page fragment list below.
     */
    private val tabTitles = arrayOf(
        AppUtils.getApplication().getString(R.string.reward_center),
        AppUtils.getApplication().getString(R.string.store)
    )


    override fun inflateBinding(): ViewBinding {
        return ActivityExchange2Binding.inflate(layoutInflater)
    }

    override fun onStart() {
        super.onStart()
        // The ad shows only when the launching intent has showInterAd=true. The extra is removed
        // once the ad is requested, so later onStart calls do not show it again.
        intent?.takeIf { it.getBooleanExtra("showInterAd",false) }?.let {
            it.removeExtra("showInterAd")
            // The empty callback means nothing extra runs after the ad.
            AdLoader.getInstance().showAd(2, this@ExchangeActivity, "act_back"){
            }
        }
    }

    override fun onBackPressed() {
        // The event is posted before super, which may finish the activity.
        AdAnalytics.instance.postEvent("c_b_exchange_back2home")
        super.onBackPressed()
    }

    override fun initView() {
        (binding as ActivityExchange2Binding).titleBar.apply {
            title.setText(getString(R.string.reward))
            // As an ARGB int, -0x1 has every bit set, which is opaque white; the arrow tint below
            // uses the same value.
            title.setTextColor(-0x1)
            back.apply {
                setImageResource(R.mipmap.ic_back)
                imageTintList =
                    ColorStateList.valueOf(-0x1)
                setOnClickListener {
                    finish()
                }
            }
        }
        // This branch builds its own single title array, so tabTitles is not used here.
        if (RewardUtils.isUserTypeOneOrThree()) {
            (binding as ActivityExchange2Binding).tablayout.visibility = View.GONE
            exchangeAdapter =
                ExchangeAdapter(supportFragmentManager, listOf(RewardStoreFragment()),
                    arrayOf(AppUtils.getApplication().getString(R.string.store)))
        } else {
            (binding as ActivityExchange2Binding).tablayout.visibility = View.VISIBLE
            repeat(tabTitles.size) {
                (binding as ActivityExchange2Binding).tablayout.addTab(
                    (binding as ActivityExchange2Binding).tablayout.newTab().setText(tabTitles[it]))
            }
            // Index order pairs the pages with the titles: 0 is GiftFragment under reward_center,
            // and 1 is RewardStoreFragment under store.
            exchangeAdapter = ExchangeAdapter(supportFragmentManager,
                listOf(GiftFragment(), RewardStoreFragment()),
                tabTitles)
        }
        (binding as ActivityExchange2Binding).vp.adapter = exchangeAdapter
        (binding as ActivityExchange2Binding).tablayout.setupWithViewPager((binding as ActivityExchange2Binding).vp)

    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
