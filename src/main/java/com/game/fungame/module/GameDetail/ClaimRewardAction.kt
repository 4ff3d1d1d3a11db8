package com.game.fungame.module.GameDetail

import app.core.AdAnalytics
import app.core.RewardUtils
import com.game.fungame.data.bean.LoginBean
import com.game.fungame.data.net.HttpUtil
import com.game.fungame.module.ad.AdLoader

class ClaimRewardAction(
    val activity: PlayGameActivity,
    private val config: LoginBean.DataDTO.ConfigDTO?
) : () -> Unit {
    override fun invoke() {
        AdAnalytics.instance.postEvent("c_b_playing_claim")

        activity.apply {
            // The count and duration change before the ad shows, so the next cycle uses the new
            // length.
            claimCount += 1
            rewardSeconds = RewardUtils.getRewardSeconds(claimCount)
        }
        AdLoader.instance.showAd(
            1,
            activity,
            "play_game_reward_dialog_claim"
        ) {
            // With no config no coins are posted, but the timer still resets below. The ad pays
            // the multiple that the dialog shows.
            config?.apply {
                HttpUtil.instance.postCoins(
                    this,
                    RewardUtils.adReward(this, coins.toInt()),
                    0,
                    1,
                    ShowIncomeDialogAction
                )
            }
            PlayGameActivity.resetRewardTimer(activity)
        }
    }
}
