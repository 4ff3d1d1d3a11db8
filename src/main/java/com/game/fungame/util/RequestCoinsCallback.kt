/*
 * Converts the posted coin result, any Number, to Int and opens DialogUtil's reward dialog with
 * the ok label and the callback.
 */
package com.game.fungame.util

internal class RequestCoinsCallback(
    private val callback: () -> Unit
) : (Any) -> Unit {
    override fun invoke(coins: Any) {
        val coinsInt = (coins as Number).toInt()
        DialogUtil.instance.showRewardDialog(
            coinsInt,
            com.game.fungame.R.string.ok,
            callback
        )
    }
}
