package com.game.fungame.util

import com.tencent.mmkv.MMKV

internal class PushRandomRewardAction(
    private val dialogUtil: DialogUtil
) : () -> Unit {
    override fun invoke() {
        // As in RandomRewardAction, the show time is saved before the post starts.
        MMKV.defaultMMKV().encode("inter_last_show_time", System.currentTimeMillis())
        dialogUtil.postCoinsByConfigId(
            15,
            1,
            PushRandomRewardNoOpAction.instance
        )
    }
}
