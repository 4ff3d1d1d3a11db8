package com.game.fungame.util

import com.tencent.mmkv.MMKV

internal class RandomRewardAction(
    private val dialogUtil: DialogUtil
) : () -> Unit {
    override fun invoke() {
        // The time is saved before posting starts, so it is stored even if the post fails.
        MMKV.defaultMMKV().encode("inter_last_show_time", System.currentTimeMillis())
        dialogUtil.postCoinsByConfigId(
            15,
            1,
            RandomRewardNoOpAction.instance
        )
    }
}
