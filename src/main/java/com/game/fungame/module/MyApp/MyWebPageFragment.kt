/*
 * A web-page tab that turns taps on page elements into coin rewards and counts the minutes the
 * page is on screen. Bubble and gift-box taps request coins from RewardUtils configs and reload
 * the page through the base class once the reward callback runs. The gift box is capped by a
 * counter kept in MMKV. onResume starts a one-second ticker and onPause cancels it; every full
 * minute adds to a stored minute count and may request a reward, which stops the ticker.
 */
package com.game.fungame.module.MyApp

import androidx.lifecycle.lifecycleScope
import com.game.fungame.R
import com.game.fungame.util.DialogUtil
import com.game.fungame.util.TaskUtil
import com.game.fungame.web.ui.TableFragment
import com.tencent.mmkv.MMKV
import app.core.AdAnalytics
import app.core.AppUtils
import app.core.RemoteConfig
import app.core.RewardUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.Logger2
import toast.ToastUtil

class MyWebPageFragment : TableFragment() {

    var isEmptyDataShown = false
    val diamondConfigData by lazy {
        RewardUtils.findConfigByType(38)
    }

    /**
     * Null unless the remote value is positive.
     */
    private val timeInterval = RemoteConfig.getInstance().getLong("web_reload_interval").takeIf {
        it > 0
    }?.also {

    }
    /**
     * Not reset on resume, so seconds add up across pauses: for example, 45 seconds, a pause, then
     * 15 more completes the first minute at 60.
     */
    private var elapsedSeconds = 0

    // Emits one tick per second
    private val timerFlow = (0..Int.MAX_VALUE).asSequence().asFlow()
        .onEach { delay(1000) }
    private var timerJob: Job? = null
    private val configData by lazy { RewardUtils.findConfigByType(43) }

    override fun onFragmentCreated() {

    }

    override fun onEmptyData() {
        isEmptyDataShown = true
    }

    override fun onBubbleClick(type: Int) {
        AdAnalytics.instance.postEvent("c_b_h5_bubble")
        val randomConfigData = RewardUtils.findConfigByType(15) ?: return
        TaskUtil.reqCoin(
            randomConfigData,
            randomConfigData.coins!!.toInt(),
        ) {
            AdAnalytics.instance.postEvent("c_b_h5_bubble")
            // Calls the base reload directly because this class's own reload override does
            // nothing.
            super.reload()
        }
    }

    override fun onCountdownClicked(type: Int) {
        AdAnalytics.instance.postEvent("c_b_h5_countdown")
        DialogUtil.instance.showSurpriseEggDialog()
    }

    override fun reload() {

    }

    override fun onGiftBoxCLick(type: Int) {
        AdAnalytics.instance.postEvent("c_b_h5_giftBox")
        diamondConfigData?.let {
            // The limit is checked before requesting, so no request is made once the counter is
            // exhausted.
            if (RewardUtils.isTimesExhausted(it, "USER_COLLECT_DIAMOND_TIMES")) {
                ToastUtil.show(AppUtils.getApplication().getString(R.string.today_gift_limit_reached))
            } else {
                TaskUtil.reqCoin(it, it.coins!!.toInt()) {
                    // The counter rises only inside the reqCoin callback, not when the tap
                    // happens.
                    MMKV.defaultMMKV().encode("USER_COLLECT_DIAMOND_TIMES", MMKV.defaultMMKV().decodeInt("USER_COLLECT_DIAMOND_TIMES", 0) + 1)
                    AdAnalytics.instance.postEvent("c_b_h5_giftBox")
                    super.reload()
                }
            }
        }
    }

    override fun onWebScrolled(scrollY: Int) {
    }

    override fun onPause() {
        super.onPause()
        timerJob?.cancel()
        Logger2.log("WebPageFragment onPause 0")
    }

    override fun onResume() {
        super.onResume()
        // A new ticker job starts on each resume; the one from the last resume was cancelled in
        // onPause.
        timerJob = lifecycleScope.launch {
            timerFlow.collect {
                ++elapsedSeconds
                Logger2.logElapsed(elapsedSeconds.toLong())
                // Each full minute counts as one more minute played; a reward stops the timer
                if (elapsedSeconds % 60 == 0) {
                    val time = MMKV.defaultMMKV()
                        .decodeInt("task_user_play_web_minutes", 0) + 1
                    MMKV.defaultMMKV().encode("task_user_play_web_minutes", time)
                    // The minute count is read and incremented before the lookup, so the third
                    // full minute asks about 3; only a positive coin amount leads to a request.
                    TaskUtil.getCoinsForTask(
                        time, configData
                    ).toInt().takeIf {
                        it > 0
                    }?.also {
                        // Cancels the ticker's own coroutine, so no more ticks arrive until the
                        // next onResume.
                        cancel()
                        TaskUtil.reqCoin(configData, it) {

                        }
                    }
                }
            }
        }
        AdAnalytics.instance.postEvent("c_m_myapp_h5")
    }
}
