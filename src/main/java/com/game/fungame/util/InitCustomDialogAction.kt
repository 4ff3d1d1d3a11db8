package com.game.fungame.util

// Default no-op callback.
object InitCustomDialogAction : () -> Unit {
    /**
     * The body is empty, so invoking this has no effect.
     */
    override fun invoke() {
    }
}
