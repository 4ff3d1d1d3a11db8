/*
 * Copies each today-task list that Room emits into ExchangeViewModel.todayTasks.
 */
package com.game.fungame.module.Exchange

import com.game.fungame.data.room.RoomUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class TodayTasksCollector(private val viewModel: ExchangeViewModel) {
    suspend fun collectIn(scope: CoroutineScope) {
        // launchIn returns at once, and the collection lives until scope, which is viewModelScope,
        // is cancelled.
        RoomUtils.getInstance().findAllTodayTaskFlow().onEach { todayTaskList ->
            viewModel.todayTasks.postValue(todayTaskList)
        }.launchIn(scope)
    }
}
