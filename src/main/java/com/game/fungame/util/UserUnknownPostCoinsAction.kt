package com.game.fungame.util

internal class UserUnknownPostCoinsAction(
    private val util: DialogUtil
) : () -> Unit {
    /**
     * Passes 15 and 1, and discards completion with a shared no-op.
     */
    override fun invoke() {
        util.postCoinsByConfigId(
            15,
            1,
            GetConfigAndPostCoinsAction
        )
    }
}
