/*
 * Copies each sign-in list that Room emits into ExchangeViewModel.signIns.
 */
package com.game.fungame.module.Exchange

import com.game.fungame.data.room.RoomUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class SignInsCollector(private val viewModel: ExchangeViewModel) {
    suspend fun collectIn(scope: CoroutineScope) {
        // postValue lets this run off the main thread; if posts arrive faster than the main thread
        // handles them, only the latest list is delivered.
        RoomUtils.getInstance().findAllSignInDataFlow().onEach { signInList ->
            viewModel.signIns.postValue(signInList)
        }.launchIn(scope)
    }
}
