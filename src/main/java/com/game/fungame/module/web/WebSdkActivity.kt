/*
 * Hosts a web page, hides the action bar, ignores the back key and pays coin rewards for page
 * bubble and gift box taps, plus a delayed reward chosen by the intent's "configType" extra.
 * Bubble taps are capped by two MMKV counters, and gift box taps by RewardUtils.isTimesExhausted
 * on the type-38 config. For a positive configType, onActivityStarted posts a reward after the
 * remote "web_act_delay_time" seconds. Type 46 pays the config's flat coins, while other types pay
 * TaskUtil.getCoinsForTask for today's play count. Each reward callback posts an analytics event.
 */
package com.game.fungame.module.web

import android.os.Bundle
import com.game.fungame.R
import com.game.fungame.util.TaskUtil
import com.game.fungame.web.ui.WebAppActivity
import com.kongzue.dialogx.interfaces.BaseDialog
import com.tencent.mmkv.MMKV
import app.core.AdAnalytics
import app.core.AppUtils
import app.core.RemoteConfig
import app.core.RewardUtils
import handler.HandlerHolder
import toast.ToastUtil

class WebSdkActivity : WebAppActivity() {

    /**
     * Stays 0 until onActivityStarted reads the intent, and only a positive value schedules the
     * delayed reward.
     */
    private var configType = 0//配置类型 为0时不发放奖励

    /**
     * Looked up once on first use and may be null, in which case gift box taps do nothing.
     */
    private val diamondConfigData by lazy {//钻石奖励配置
        RewardUtils.findConfigByType(38)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        supportActionBar?.hide()
        super.onCreate(savedInstanceState)
    }

    override fun onBubbleClick() {
        // Refuses once the used count reaches the total; with neither key stored, 0 >= 0, so every
        // tap is refused.
        if (MMKV.defaultMMKV().decodeInt("Video_Rewards_Times", 0) >= MMKV.defaultMMKV().decodeInt("Video_Rewards_Times_Total", 0)) {
            ToastUtil.show(BaseDialog.getTopActivity().getString(R.string.need_withdraw))
            return
        }
        // The counter is raised before the type-15 lookup, so a missing config still uses up a
        // tap.
        MMKV.defaultMMKV().encode("Video_Rewards_Times", MMKV.defaultMMKV().decodeInt("Video_Rewards_Times", 0) + 1)
        val randomConfigData =
            RewardUtils.findConfigByType(15) ?: return
        TaskUtil.reqCoin(
            randomConfigData,
            randomConfigData.coins.toInt()
        ) { AdAnalytics.postEvent("c_b_h5_bubble") }
    }

    override fun onGiftBoxCLick() {
        if (diamondConfigData != null) {
            if (RewardUtils.isTimesExhausted(diamondConfigData, "USER_COLLECT_DIAMOND_TIMES")) {
                ToastUtil.show(AppUtils.getApplication().getString(R.string.need_withdraw))
                return
            }
            TaskUtil.reqCoin(
                diamondConfigData, diamondConfigData.coins.toInt()
            ) {
                // Counted only inside the reward callback, unlike the bubble counter.
                MMKV.defaultMMKV().encode("USER_COLLECT_DIAMOND_TIMES", MMKV.defaultMMKV().decodeInt("USER_COLLECT_DIAMOND_TIMES", 0) + 1)
                AdAnalytics.postEvent("c_b_h5_giftBox")
            }
        }
    }

    override fun onEmptyData() {

    }

    override fun onBackPressed() {
        //禁止用户点击返回键
    }

    override fun onActivityStarted(activity: Bundle?) {
        AdAnalytics.postEvent("p_web_act")
        configType = intent.getIntExtra(
            "configType",
            0
        )
        if (configType > 0) {
            val webActDelayTime = RemoteConfig.getInstance()
                .getLong("web_act_delay_time")
            // The delay is stored in seconds, so 5 becomes 5000 ms.
            HandlerHolder.getMainHandler()
                .postDelayed({
                    //h5玩法奖励
                    val configData =
                        RewardUtils.findConfigByType(configType)
                    if (configType == 46) {
                        TaskUtil.reqCoin(configData,
                            configData.coins.toInt()) {
                            reloadUrl()
                            AdAnalytics.postEvent("c_b_play_web_act_no_ad_loaded")
                        }
                    } else {
                        // Stored before the reward request, so the first play of the day passes 1
                        // to getCoinsForTask.
                        val gameNum = MMKV.defaultMMKV().decodeInt("today_task_user_play_web_times", 0) + 1
                        MMKV.defaultMMKV().encode(
                            "today_task_user_play_web_times",
                            gameNum
                        )
                        val coin = TaskUtil.getCoinsForTask(gameNum, configData)
                        TaskUtil.reqCoin(configData, coin.toInt()) {
                            reloadUrl()
                            AdAnalytics.postEvent("c_b_task_play_web_act")
                        }
                    }
                }, webActDelayTime * 1000)
        }
    }
}
