/*
 * An empty completion callback; the companion keeps one reusable instance.
 */
package com.game.fungame.util

internal class NewUserRewardNoOpAction : () -> Unit {
    override fun invoke() {
    }

    companion object {
        val instance: NewUserRewardNoOpAction = NewUserRewardNoOpAction()
    }
}
