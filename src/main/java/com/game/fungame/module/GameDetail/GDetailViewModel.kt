/*
 * Loads and records task progress for one game's detail screen and publishes the result as a task
 * list through gameTasks. getCompleteTasks merges the server's completion records into gameData's
 * tasks, sets expiry flags and rebuilds the list with RewardUtils. postCompleteTask reports newly
 * elapsed completions for each eligible task, then calls getCompleteTasks to refresh. Both methods
 * change gameData's task objects in place and launch coroutines in viewModelScope.
 */
package com.game.fungame.module.GameDetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.AppUtils
import app.core.RewardUtils
import logging.Logger2
import com.game.fungame.R
import com.game.fungame.data.bean.BaseGameBean
import com.game.fungame.data.bean.GameTaskBean
import com.game.fungame.data.net.HttpUtil
import com.kongzue.dialogx.dialogs.WaitDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class GDetailViewModel : ViewModel() {
    val gameTasks = MutableLiveData<List<GameTaskBean>>()
    fun getCompleteTasks(gameData: BaseGameBean.DataDTO): Job {
        return viewModelScope.launch {
            var gameConfigRecordId = gameData.gameConfigRecordId
            if (gameConfigRecordId <= 0) {
                // A missing record id falls back to the one that RewardUtils.retentionStartTimes
                // holds for this game id.
                gameConfigRecordId = RewardUtils.retentionStartTimes[gameData.gameId, 0]
            }
            if (gameData.gameId > 0) {
                // Sets shared RewardUtils state that other code reads, but only for a positive
                // game id.
                RewardUtils.currentGameId = gameData.gameId
            }
            if (gameConfigRecordId <= 0L) {
                //无开始游戏
                gameTasks.postValue(RewardUtils.buildGameTaskList(gameData))
                // With no record id, no request is made and the list is built from gameData as it
                // stands.
                return@launch
            }
            HttpUtil.getInstance().getCompleteTaskListFlow(gameConfigRecordId)
                .onStart { WaitDialog.show(AppUtils.getApplication().getString(R.string.loading)) }
                .map { t ->
                    //将返回的数据加入到 gameData
                    val taskList = t!!.data
                    if (taskList.isNullOrEmpty().not()) {
                        // Records are matched by taskId and kept only when their gameConfigId
                        // equals gameData.id.
                        val taskByID = taskList!!.associateBy { it.taskId }
                        gameData.tasks.forEachIndexed { _, task ->
                            val temp =
                                taskByID[task.id]?.takeIf { it.gameConfigId == gameData.id }
                            if (temp != null) {
                                // A task counts as completed once its rewards have been received
                                // as often as it can repeat.
                                task.isCompleted = temp.receiveTimes >= temp.eventRepeatTimes
                                task.completedTimes = temp.completeTimes
                                task.receiveTimes = temp.receiveTimes
                                task.completedTaskId = temp.id
                            }
                            //设置当前任务是否过期
                            var retentionDay = task.retentionDay
                            var now = RewardUtils.getDaysSince(gameData.createdTime)
                            // Expiry is set only when the server returns a non-empty list.
                            // Example: retentionDay 2 with 3 days since creation gives expired,
                            // while retentionDay 0 never expires here.
                            task.isExpired = task.retentionDay != 0 && task.retentionDay < now
                            if (task.status == 0) {
                                task.isExpired = true
                            }
                        }
                    }
                    return@map RewardUtils.buildGameTaskList(gameData)
                }
                .catch {}
                .onCompletion {
                    // The dialog is dismissed whether the flow succeeds or fails. Because the
                    // catch is empty, a failure posts no value.
                    WaitDialog.dismiss()
                }
                .collect {
                    gameTasks.postValue(it)
                }

        }
    }

    fun postCompleteTask(gameData: BaseGameBean.DataDTO, startTime: Long): Job {
        return viewModelScope.launch {
            gameData.tasks.forEachIndexed { index, taskDto ->
                if (taskDto.isExpired) {
                    // Expired tasks are never reported.
                    return@forEachIndexed
                }
                val retentionDay = taskDto.retentionDay
                var today = RewardUtils.getDaysSince(gameData.createdTime)
                val daysSinceCreated = today == taskDto.retentionDay
                // A task with a positive retentionDay is reported only on exactly that day since
                // creation.
                if (taskDto.retentionDay > 0 && daysSinceCreated.not()) {
                    return@forEachIndexed
                }
                // Example: eventRepeatTimes 3 and completedTimes 1 leave 2 completions available.
                val canComplete = taskDto.eventRepeatTimes - taskDto.completedTimes

                if (canComplete > 0) {
                    //类型 2 或可重复的类型 1 任务按传入的开始时间计算
                    var isOpenGame = taskDto.type == 2 || taskDto.type == 1 && taskDto.eventRepeatTimes > 1
                    val nowTime = if (isOpenGame) {
                        RewardUtils.getPeriodsElapsed(0, taskDto.timeRequired, startTime)
                    } else {
                        RewardUtils.getPeriodsElapsed(gameData.gameId, taskDto.timeRequired, 0L)
                    }
                    Logger2.b("completeTimes ${nowTime}")
                    if (nowTime > 0) {
                        //不超过剩余可完成次数
                        val completeTimes = if (nowTime > canComplete) {
                            // Example: 5 elapsed periods with 2 remaining report 2.
                            canComplete
                        } else {
                            nowTime
                        }
                        HttpUtil.getInstance().postComplete(
                            completedTaskId = taskDto.completedTaskId,
                            gameData.id,
                            gameData.gameConfigRecordId,
                            taskDto.id,
                            completeTimes, gameData.gameId
                        )
                    }
                }
            }
            // Starts a separate refresh job that this coroutine does not wait for.
            getCompleteTasks(gameData)
        }
    }
}
