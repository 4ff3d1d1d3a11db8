/*
 * Wraps resetRewardTimer as a no-argument callback holding its activity.
 */
package com.game.fungame.module.GameDetail

class ResetRewardTimerAction(private val activity: PlayGameActivity) : () -> Unit {
    override fun invoke() {
        PlayGameActivity.resetRewardTimer(activity)
    }
}
