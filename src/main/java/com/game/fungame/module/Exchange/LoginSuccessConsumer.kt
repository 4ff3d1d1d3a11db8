/*
 * Handles a successful login by logging the response and then building the gift lists through
 * GiftFragment.loadGiftData.
 */
package com.game.fungame.module.Exchange

import com.game.fungame.data.bean.LoginBean
import logging.Logger2
import io.reactivex.functions.Consumer

class LoginSuccessConsumer<T>(private val fragment: GiftFragment) : Consumer<T> {
    @Throws(Exception::class)
    override fun accept(t: T) {
        val loginBean = t as LoginBean
        Logger2.log(loginBean.toString())
        GiftFragment.loadGiftData(fragment)
    }
}
