/*
 * Handles a failed login by building the gift lists from whatever login data RewardUtils holds,
 * then logs the error.
 */
package com.game.fungame.module.Exchange

import logging.Logger2
import io.reactivex.functions.Consumer

class LoginErrorConsumer<T>(private val fragment: GiftFragment) : Consumer<T> {
    @Throws(Exception::class)
    override fun accept(t: T) {
        val error = t as Throwable
        GiftFragment.loadGiftData(fragment)
        Logger2.logError(error.toString())
    }
}
