/*
 * An empty completion callback for the push reward; the companion keeps one instance.
 */
package com.game.fungame.util

internal class PushRandomRewardNoOpAction : () -> Unit {
    override fun invoke() {
    }

    companion object {
        val instance: PushRandomRewardNoOpAction = PushRandomRewardNoOpAction()
    }
}
