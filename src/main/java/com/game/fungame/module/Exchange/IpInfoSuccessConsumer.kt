/*
 * Handles a successful IP lookup by sending the login request with the lookup's address, country
 * code and timezone together with the device's brand, model and device name. The saved country
 * code is put in RewardUtils.pendingMessage in lower case. The response passes through
 * LoginInfoSaver, and login errors are retried up to two more times before GiftErrorConsumer runs.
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
import app.reward.GiftErrorConsumer
import app.reward.GiftLoadConsumer
import app.reward.LoginInfoSaver
import app.core.RewardUtils

class IpInfoSuccessConsumer<T>(
    private val load: HttpUtil, private val fragment: GiftFragment
) : Consumer<T> {
    @Throws(Exception::class)
    override fun accept(t: T) {
        // The item is cast to IpBean because this consumer is subscribed only to a request parsed
        // as IpBean.
        val ip = t as IpBean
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
        builder.asClass(LoginBean::class.java).map(
            LoginInfoSaver(ip)
        ).observeOn(AndroidSchedulers.mainThread()).retry(2).subscribe(
            GiftLoadConsumer(fragment), GiftErrorConsumer(fragment)
        )
    }
}
