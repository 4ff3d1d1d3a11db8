package com.game.fungame.util

import app.core.RewardUtils

internal class UserUnknownPostCoinsAction(
    private val util: DialogUtil
) : () -> Unit {
    /**
     * Pays config 15 after the ad, times the multiple that the dialog shows, and discards
     * completion with a shared no-op.
     */
    override fun invoke() {
        val dto = RewardUtils.findConfigByType(15) ?: return
        util.postCoins(
            dto,
            RewardUtils.adReward(dto, dto.coins.toInt()),
            0,
            1,
            GetConfigAndPostCoinsAction
        )
    }
}
