/*
 * Writes one sign-in row through RoomUtils; ExchangeViewModel runs it on the IO dispatcher.
 */
package com.game.fungame.module.Exchange

import com.game.fungame.data.bean.SignInBean
import com.game.fungame.data.room.RoomUtils

internal class SignInUpdater(private val bean: SignInBean) {
    suspend fun update() {
        RoomUtils.getInstance().update(bean)
    }
}
