package com.game.fungame.util

import com.game.fungame.data.bean.LoginBean
import com.game.fungame.data.net.HttpUtil
import com.tencent.mmkv.MMKV

class RewardAfterWatchAdAction(
    private val config: LoginBean.DataDTO.ConfigDTO,
    private val amount: Int,
    private val dialogUtil: DialogUtil,
) : () -> Unit {
    /**
     * Counts a surprise egg claimed, then posts amount with the fixed arguments 0 and 1; the
     * response callback opens the income dialog.
     */
    override fun invoke() {
        MMKV.defaultMMKV().encode("USER_GET_SURPRISE_REWARD_TIMES", MMKV.defaultMMKV().decodeInt("USER_GET_SURPRISE_REWARD_TIMES", 0) + 1)
        HttpUtil.getInstance()
            .postCoins(config, amount, 0, 1, RewardAdWatchedCallback(dialogUtil))
    }
}
