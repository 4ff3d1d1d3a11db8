package com.game.fungame.module.Exchange

import ra.Logger2
import qc.ValueConsumer

/**
 * Runs after the retries fail; gift data still loads from whatever login data already exists.
 */
class LoginErrorConsumer<T>(private val fragment: GiftFragment) : ValueConsumer<T> {
    @Throws(Exception::class)
    override fun accept(t: T) {
        val error = t as Throwable
        GiftFragment.loadGiftData(fragment)
        Logger2.logError(error.toString())
    }
}
