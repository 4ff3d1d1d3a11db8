/*
 * Works out tiers and payouts for task configs 43 and 44 from ConfigStore string arrays, which
 * default to 1, 10, 20. findTier picks the first tier above the progress. getCoinsForTask maps a
 * tier's position onto the comma-separated coin list. reqCoin posts the coins and shows the reward
 * dialog through RequestCoinsCallback.
 */
package com.game.fungame.util

import com.game.fungame.data.bean.LoginBean
import com.game.fungame.data.net.HttpUtil
import config.ConfigStore

object TaskUtil {
    /**
     * 是否为任务类型（浏览网页或者玩网页）
     */
    fun isTaskType(type: Int): Boolean {
        return type == 44 || type == 43
    }

    // The names other callers use for the functions here.
    fun hasNextLevel(type: Int) = isTaskType(type)

    fun getNextTimes(configId: Int, playStatus: Int) = findTier(configId, playStatus)

    fun getReward(tier: Int, dto: LoginBean.DataDTO.ConfigDTO?) = getCoinsForTask(tier, dto)

    fun requestCoins(dto: LoginBean.DataDTO.ConfigDTO?, coins: Int, callback: () -> Unit) = reqCoin(dto, coins, callback)

    /**
     * 查找可完成的任务等级
     */
    fun findTier(configId: Int, playStatus: Int): String {

        // Any other id gives an empty key.
        val tiersSuffix = when (configId) {
            43 -> "task_browse_web_page_minutes"
            44 -> "today_task_play_web_times"
            else -> ""
        }

        val tiers = ConfigStore.getStringArray(tiersSuffix, arrayOf("1", "10", "20"))

        // Example: with tiers 1,10,20, progress 5 gives "10", and progress 20 or more matches
        // nothing and falls back to "20". A non-numeric entry throws NumberFormatException.
        val tier = tiers.firstOrNull {
            it.toInt() > playStatus
        } ?: tiers.last()
        return tier
    }

    /**
     * 获取任务对应等级的奖励金
     */
    fun getCoinsForTask(tier: Int, dto: LoginBean.DataDTO.ConfigDTO?): String {
        // With no config, the payout is "0".
        dto ?: run {
            return "0"
        }
        val configId = dto.type
        val tiersSuffix = when (configId) {
            43 -> "task_browse_web_page_minutes"
            44 -> "today_task_play_web_times"
            else -> ""
        }

        val tiers = ConfigStore.getStringArray(tiersSuffix, arrayOf("1", "10", "20"))

        // Null or empty coins default to "1000".
        val coins = dto.coins?.takeIf { it.isNotEmpty() } ?: "1000"
        val coinsValues = if (coins.contains(","))
            coins.split(",").toTypedArray()
        else
            arrayOf(coins)

        // Example: coins "100,200" with tiers 1,10,20 gives "100" for tier 1 and "200", the last
        // entry, for 10 and 20; an unlisted tier gives "0".
        tiers.forEachIndexed { index, s ->
            if (s.toInt() == tier) {
                return if (index < coinsValues.size - 1) {
                    coinsValues[index]
                } else {
                    coinsValues[coinsValues.size - 1]
                }
            }
        }
        return "0"
    }

    /**
     * 领取任务金币
     */
    fun reqCoin(
        dto: LoginBean.DataDTO.ConfigDTO?,
        coins: Int,
        callback: () -> Unit
    ) {
        // Zero or negative coins post nothing, and the callback never runs. A config comes with
        // any positive amount (getCoinsForTask gives 0 without one).
        if (coins > 0) {
            // A positive amount with a null dto throws NullPointerException.
            HttpUtil.getInstance().postCoins(dto!!, coins, 0, 1, RequestCoinsCallback(callback))
        }
    }
}
