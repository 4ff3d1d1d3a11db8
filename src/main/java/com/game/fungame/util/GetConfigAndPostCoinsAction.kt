package com.game.fungame.util

// Default no-op callback.
object GetConfigAndPostCoinsAction : () -> Unit {
    /**
     * The body is empty, so callers that invoke it trigger nothing.
     */
    override fun invoke() {
    }
}
