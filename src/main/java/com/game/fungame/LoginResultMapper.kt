/*
 * Serves as the RxJava map step that SplashIpLoginConsumer puts after its login request. It turns
 * a login response into stored state and returns the object untouched. When data is present, it
 * writes the IP lookup JSON and the user's uuid, id, name, avatar, balances and counters to the
 * default MMKV store. It also hands the user type and login data to RewardUtils, sets
 * AppUtils.sessionLimit and calls RewardUtils.getConfigTimes(15). With null data it writes
 * nothing.
 */
package com.game.fungame

import com.game.fungame.data.bean.IpBean
import com.game.fungame.data.bean.LoginBean
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import app.core.AppUtils
import app.core.RewardUtils
import io.reactivex.functions.Function

class LoginResultMapper<T : Any, R : Any>(val ipBean: IpBean) : Function<T, R> {

    override fun apply(loginBean: T): R {
        // The cast throws ClassCastException for anything but a LoginBean, which turns into a
        // stream error.
        val bean: LoginBean = loginBean as LoginBean
        if (bean.getData() != null) {
            MMKV.defaultMMKV()
                .encode("Ip-Info", Gson().toJson(ipBean))
            val user: LoginBean.DataDTO.UserDTO = bean.getData().getUser()
            MMKV.defaultMMKV().encode("uuid", user.getUuid())
            MMKV.defaultMMKV().encode("user_diamond_count", user.getCoinsBalance())
            MMKV.defaultMMKV().encode("user_golden_count", user.getDiamondsBalance())
            MMKV.defaultMMKV().encode("user_name", user.getName())
            MMKV.defaultMMKV().encode("user_icon", user.getAvatar())
            MMKV.defaultMMKV().encode("user_ad_times", user.getAdTimes())
            MMKV.defaultMMKV().encode("user_turntabel_times", user.getTurnTimes())
            MMKV.defaultMMKV().encode("user_id", user.getId())
            RewardUtils.setUserType(user.getUserType())
            RewardUtils.loginData = bean.getData()
            val gifts: List<LoginBean.DataDTO.GiftsDTO>? = bean.getData().getGifts()
            // Coins of the first gift, or 300000 when there is none
            var coins = gifts?.takeIf { it.size > 0 }?.get(0)?.coins ?: 300_000L
            AppUtils.sessionLimit = coins
            RewardUtils.getConfigTimes(15)
        }
        // Returning the input means this step only adds side effects to the stream.
        return bean as R
    }
}
