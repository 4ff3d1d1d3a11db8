/*
 * Posts the fixed amount through DialogUtil.postCoins with both mode arguments 0; toInt wraps a
 * Long above Int.MAX_VALUE.
 */
package com.game.fungame.util

import com.game.fungame.data.bean.LoginBean

internal class GameRewardClaimAction(
    private val util: DialogUtil,
    private val dto: LoginBean.DataDTO.ConfigDTO,
    private val amount: Long,
    private val callback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        util.postCoins(
            dto,
            amount.toInt(),
            0,
            0,
            callback
        )
    }
}
