package com.game.fungame.util

import com.game.fungame.data.bean.LoginBean
import com.game.fungame.data.net.HttpUtil

class RewardAfterWatchAdAction(
    private val config: LoginBean.DataDTO.ConfigDTO,
    private val amount: Int,
    private val dialogUtil: DialogUtil,
) : () -> Unit {
    /**
     * Posts amount with the fixed arguments 0 and 1; the response callback opens the income
     * dialog.
     */
    override fun invoke() {
        HttpUtil.getInstance()
            .postCoins(config, amount, 0, 1, RewardAdWatchedCallback(dialogUtil))
    }
}
