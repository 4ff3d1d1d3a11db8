/*
 * Works as an RxJava map step that records a successful login locally and passes the same response
 * on. When the response has data, it stores the IP lookup as JSON in the default MMKV store, along
 * with the user's uuid, id, name, avatar, balances and counters. It then gives the user type and
 * login data to RewardUtils, sets AppUtils.sessionLimit from the gifts and calls
 * RewardUtils.getConfigTimes(15). A response with null data is returned and nothing is written.
 */
package com.game.fungame

import com.game.fungame.data.bean.IpBean
import com.game.fungame.data.bean.LoginBean
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import app.core.AppUtils
import app.core.RewardUtils
import io.reactivex.functions.Function

class LoginIpResultMapper<T : Any, R : Any>(val ipBean: IpBean) : Function<T, R> {
    override fun apply(data: T): R {
        // A value that is not a LoginBean throws ClassCastException here, which fails the stream.
        val bean = data as LoginBean
        if(null!=bean.getData()){
            val mmkv = MMKV.defaultMMKV()
            mmkv.encode("Ip-Info", Gson().toJson(ipBean))
            val user = bean.getData().getUser()
            mmkv.encode("uuid", user.getUuid())
            mmkv.encode("user_diamond_count", user.getCoinsBalance())
            mmkv.encode("user_golden_count", user.getDiamondsBalance())
            mmkv.encode("user_name", user.getName())
            mmkv.encode("user_icon", user.getAvatar())
            mmkv.encode("user_ad_times", user.getAdTimes())
            mmkv.encode("user_turntabel_times", user.getTurnTimes())
            mmkv.encode("user_id", user.getId())
            RewardUtils.setUserType(user.getUserType())
            RewardUtils.loginData = bean.getData()
            val gifts: List<LoginBean.DataDTO.GiftsDTO>? = bean.getData().getGifts()
            // Coins of the first gift, or 300000 when there is none
            var coins = gifts?.takeIf { it.size > 0 }?.get(0)?.coins ?: 300_000L
            AppUtils.sessionLimit = coins
            RewardUtils.getConfigTimes(15)
        }

        // The same object goes downstream, so the success consumer receives the response
        // unchanged.
        return bean as R
    }
}
