/*
 * Task-completion request body; uuid comes from BaseReqParam and is outside data-class equality
 * and toString.
 */
package com.game.fungame.data.net.param

data class GameTaskCompleteParam(
    val id: Int,
    val gameConfigId: Int,
    val gameConfigRecordId: Long,
    val taskId: Int,
    val completeTimes: Int
) : BaseReqParam()
