/*
 * Copies each daily-task list that Room emits into ExchangeViewModel.dailyTasks.
 */
package com.game.fungame.module.Exchange

import com.game.fungame.data.room.RoomUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class DailyTasksCollector(private val viewModel: ExchangeViewModel) {
    suspend fun collectIn(scope: CoroutineScope) {
        // launchIn starts collection as a child of scope and returns at once; it stops only when
        // scope is cancelled.
        RoomUtils.getInstance().findAllDailyTaskFlow().onEach { tasks ->
            viewModel.dailyTasks.postValue(tasks)
        }.launchIn(scope)
    }
}
