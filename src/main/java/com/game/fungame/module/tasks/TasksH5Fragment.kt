/*
 * Supplies the task-page reactions for the TableFragment screen that TasksH5Activity embeds for
 * non-http urls. Each tap callback posts an analytics event and opens a DialogUtil dialog. The
 * gift-box path first checks a lazily looked-up reward config against its collect limit and shows
 * a toast instead when the limit is used up.
 */
package com.game.fungame.module.tasks

import app.core.AdAnalytics
import app.core.AppUtils
import app.core.RewardUtils
import com.game.fungame.R
import com.game.fungame.data.bean.LoginBean
import com.game.fungame.util.DialogUtil
import com.game.fungame.web.ui.TableFragment
import toast.ToastUtil

class TasksH5Fragment: TableFragment() {

    /**
     * Looked up on the first gift-box tap; if no config is found, gift-box taps post the event and
     * do nothing else.
     */
    private val diamondConfigData: LoginBean.DataDTO.ConfigDTO? by lazy { RewardUtils.findConfigByType(38) }

    override fun onWebScrolled(position: Int) {
    }

    override fun onBubbleClick(position: Int) {
        AdAnalytics.instance.postEvent("c_b_h5_bubble")

        DialogUtil.instance.showRandomDialog()
    }

    override fun onCountdownClicked(position: Int) {
        AdAnalytics.instance.postEvent("c_b_h5_countdown")

        DialogUtil.instance.showSurpriseEggDialog()
    }

    override fun onGiftBoxCLick(position: Int) {
        AdAnalytics.instance.postEvent("c_b_h5_giftBox")

        diamondConfigData?.let {
            if (RewardUtils.isTimesExhausted(it, "USER_COLLECT_DIAMOND_TIMES")) {
                val message = AppUtils.getApplication().getString(R.string.max_reward_count)
                ToastUtil.show(message)
            } else {
                // Coins from the config are converted to Int before being passed, and the trailing
                // callback is empty.
                DialogUtil.instance.showGoldFloatDialog(it, it.coins.toInt(), 0, it.multiples) {}
            }
        }
    }

    override fun onFragmentCreated() {

    }

    override fun onEmptyData() {

    }

    override fun onResume() {
        super.onResume()
        // Posted on every resume, not only the first, so each return to this screen is counted.
        AdAnalytics.instance.postEvent("p_tasks_h5")
    }
}
