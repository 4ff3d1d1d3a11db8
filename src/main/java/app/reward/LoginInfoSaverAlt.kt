/*
 * Map step that stores a login response's user data in MMKV and RewardUtils, then passes the same
 * bean on. When data is present, it also sets AppUtils.sessionLimit from the coins of the first
 * gift and calls getConfigTimes(15). A bean without data passes through and changes no stored
 * value.
 */
package app.reward

import android.annotation.SuppressLint
import com.game.fungame.data.bean.IpBean
import com.game.fungame.data.bean.LoginBean
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import app.core.AppUtils
import app.core.RewardUtils
import io.reactivex.functions.Function

class LoginInfoSaverAlt(val ipBeanAlt: IpBean?) : Function<Any, Any> {
    @SuppressLint("CheckResult")
    override fun apply(t: Any): Any {
        val bean= t as LoginBean
        if (bean.getData()!=null){
            val dataBean: LoginBean.DataDTO?=bean.getData()
            // The IP info is saved as Gson JSON; a null ipBeanAlt is serialized as a JSON null.
            MMKV.defaultMMKV().encode("Ip-Info", Gson().toJson(
                ipBeanAlt
            ))
            // Throws if the data has no user; fields after this line are then left as they were.
            val userDTO=dataBean!!.getUser()
            MMKV.defaultMMKV().encode("uuid", userDTO!!.getUuid())
            MMKV.defaultMMKV().encode("user_diamond_count", userDTO.getCoinsBalance())
            MMKV.defaultMMKV().encode("user_golden_count", userDTO.getDiamondsBalance())
            MMKV.defaultMMKV().encode("user_name", userDTO.getName())
            MMKV.defaultMMKV().encode("user_icon", userDTO.getAvatar())
            MMKV.defaultMMKV().encode("user_ad_times", userDTO.getAdTimes())
            MMKV.defaultMMKV()
                .encode("user_turntabel_times", userDTO.getTurnTimes())
            MMKV.defaultMMKV().encode("user_id", userDTO.getId())
            RewardUtils.setUserType(userDTO.getUserType())
            // Set before getConfigTimes so that call can read the fresh login data.
            RewardUtils.loginData = dataBean
            // coins of the first gift, 300000 when there is none
            var index=300000L
            val gifts=dataBean.getGifts()
            // Example: gifts [800 coins, 200 coins] give a limit of 800; only the first entry is
            // checked.
            if (gifts!=null&&gifts.size>0){
                val first=gifts.get(0)
                if (first!=null){
                    index=first.getCoins()
                }
            }
            AppUtils.sessionLimit = index
            RewardUtils.getConfigTimes(15)
        }
        return bean

    }


}
