package com.game.fungame.util

import com.game.fungame.data.bean.LoginBean

internal class FloatDialogClaimAction(
    private val util: DialogUtil,
    private val dto: LoginBean.DataDTO.ConfigDTO,
    private val amount: Int,
    private val mode: Int,
    private val callback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // Forwards the caller's mode with 1 as the fourth argument, where GameRewardClaimAction
        // passes 0. The ad pays the amount times the config's multiple, as the dialog shows.
        util.postCoins(
            dto,
            amount * dto.multiples,
            mode,
            1,
            callback
        )
    }
}
