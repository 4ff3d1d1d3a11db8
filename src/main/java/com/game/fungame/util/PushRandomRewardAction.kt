package com.game.fungame.util

import com.tencent.mmkv.MMKV

internal class PushRandomRewardAction(
    private val dialogUtil: DialogUtil
) : () -> Unit {
    override fun invoke() {
        // As in RandomRewardAction, the show time and the count are saved before the post starts.
        MMKV.defaultMMKV().encode("inter_last_show_time", System.currentTimeMillis())
        MMKV.defaultMMKV().encode("Video_Rewards_Times", MMKV.defaultMMKV().decodeInt("Video_Rewards_Times", 0) + 1)
        dialogUtil.postCoinsByConfigId(
            15,
            1,
            PushRandomRewardNoOpAction.instance
        )
    }
}
