/*
 * An empty completion callback; the companion keeps one reusable instance.
 */
package com.game.fungame.util

internal class GameRewardNoOpAction : () -> Unit {
    override fun invoke() {
    }

    companion object {
        val instance: GameRewardNoOpAction = GameRewardNoOpAction()
    }
}
