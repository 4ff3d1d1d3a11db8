package com.game.fungame.util

import com.tencent.mmkv.MMKV

internal class RandomRewardAction(
    private val dialogUtil: DialogUtil
) : () -> Unit {
    override fun invoke() {
        // The time and the day's count of video rewards are saved before posting starts, so they
        // are stored even if the post fails.
        MMKV.defaultMMKV().encode("inter_last_show_time", System.currentTimeMillis())
        MMKV.defaultMMKV().encode("Video_Rewards_Times", MMKV.defaultMMKV().decodeInt("Video_Rewards_Times", 0) + 1)
        dialogUtil.postCoinsByConfigId(
            15,
            1,
            RandomRewardNoOpAction.instance
        )
    }
}
