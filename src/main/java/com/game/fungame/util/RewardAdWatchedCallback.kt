/*
 * Passes each received Int straight to the given DialogUtil's showInComeDialogAuto.
 */
package com.game.fungame.util

class RewardAdWatchedCallback(
    private val dialogUtil: DialogUtil,
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        dialogUtil.showInComeDialogAuto(p1)
    }
}
