/*
 * Handles a failed IP lookup by logging in anyway with a newly built IpBean, passing an empty
 * string wherever one of its fields is null. The request is sent the same way as on the cached-IP
 * path in GiftFragment.onResume. The response goes through LoginInfoSaverAlt and the Alt consumers
 * instead of the plain ones, and login errors are retried up to two more times.
 */
package com.game.fungame.module.Exchange

import com.game.fungame.data.bean.IpBean
import com.game.fungame.data.bean.LoginBean
import com.game.fungame.data.net.HttpUtil
import com.game.fungame.data.net.RequestParamBuilder
import com.google.gson.Gson
import http.HttpRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import app.reward.GiftErrorConsumerAlt
import app.reward.GiftLoadConsumerAlt
import app.reward.LoginInfoSaverAlt
import app.core.RewardUtils

class IpInfoErrorConsumer<T>(
    private val load: HttpUtil, private val fragment: GiftFragment
) : Consumer<T> {
    @Throws(Exception::class)
    override fun accept(t: T) {
        val err = t as Throwable
        val ip = IpBean()
        // pendingMessage takes the new bean's country code in lower case, or an empty string when
        // it has none.
        RewardUtils.pendingMessage = ip.countryCode?.lowercase() ?: ""
        val loginParam = RequestParamBuilder.getLoginParam(
            load.phoneInfo.optString("brand"),
            load.phoneInfo.optString("model"),
            load.phoneInfo.optString("device"),
            ip.query ?: "",
            ip.countryCode ?: "",
            ip.timezone ?: ""
        )
        val builder = HttpRequest.postJson("https://api.gameserver.example/app/client/login")
        builder.setJsonBody(Gson().toJson(loginParam))
        // The saver runs before the switch to the main thread, so only the consumers run on the UI
        // thread.
        builder.asClass(LoginBean::class.java).map(
            LoginInfoSaverAlt(ip)
        ).observeOn(AndroidSchedulers.mainThread()).retry(2).subscribe(
            GiftLoadConsumerAlt(fragment), GiftErrorConsumerAlt(fragment)
        )
    }
}
