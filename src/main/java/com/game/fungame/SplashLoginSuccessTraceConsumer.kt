/*
 * SplashFallbackLoginConsumer uses this as its success callback: it logs the LoginBean through
 * Logger2.b, then calls SplashActivity.scheduleLoginRetry.
 */
package com.game.fungame

import com.game.fungame.data.bean.LoginBean
import io.reactivex.functions.Consumer
import logging.Logger2

class SplashLoginSuccessTraceConsumer<T>(val activity: SplashActivity) : Consumer<T> {

    override fun accept(loginBean: T) {
        Logger2.b((loginBean as LoginBean).toString())
        SplashActivity.scheduleLoginRetry(activity)
    }
}
