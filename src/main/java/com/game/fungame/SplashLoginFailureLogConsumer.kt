/*
 * SplashIpLoginConsumer uses this as its failure callback: it calls
 * SplashActivity.scheduleLoginRetry, then logs through Logger2.c.
 */
package com.game.fungame

import io.reactivex.functions.Consumer
import logging.Logger2

class SplashLoginFailureLogConsumer<T>(val activity: SplashActivity) : Consumer<T> {

    override fun accept(throwable: T) {
        SplashActivity.scheduleLoginRetry(activity)
        Logger2.c(throwable.toString())
    }
}
