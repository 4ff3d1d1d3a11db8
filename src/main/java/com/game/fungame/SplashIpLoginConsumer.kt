/*
 * Works as an RxJava consumer for an IP lookup result. It logs in with the device brand, model and
 * device from httpUtil.phoneInfo plus the lookup's query, country code and timezone, with null
 * fields sent as empty strings. LoginResultMapper stores the response and the IpBean, and the
 * result is then delivered on the main thread. The outcome goes to SplashLoginSuccessLogConsumer
 * or, once retries are used up, to SplashLoginFailureLogConsumer.
 */
package com.game.fungame

import com.game.fungame.data.bean.IpBean
import com.game.fungame.data.bean.LoginBean
import com.game.fungame.data.net.HttpUtil
import com.game.fungame.data.net.RequestParamBuilder
import com.google.gson.Gson
import app.core.RewardUtils
import io.reactivex.functions.Consumer
import http.HttpRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Locale

class SplashIpLoginConsumer<T>(
    val httpUtil: HttpUtil,
    val activity: SplashActivity
) : Consumer<T> {

    override fun accept(ipBean: T) {
        // A value that is not an IpBean throws ClassCastException before any request is sent.
        val bean: IpBean = ipBean as IpBean
        RewardUtils.pendingMessage = bean.getCountryCode()?.lowercase(Locale.ROOT) ?: ""
        val logRequestParam = RequestParamBuilder.getLoginParam(
            httpUtil.phoneInfo.optString("brand"),
            httpUtil.phoneInfo.optString("model"),
            httpUtil.phoneInfo.optString("device"),
            bean.getQuery() ?: "",
            bean.getCountryCode() ?: "",
            bean.getTimezone() ?: ""
        )
        // retry(2) allows three attempts in total, and it also covers exceptions from the mapper
        // because map comes before it.
        HttpRequest.postJson("https://api.backend.example/app/client/login")
            .setJsonBody(Gson().toJson(logRequestParam))
            .asClass(LoginBean::class.java)
            .map(LoginResultMapper<LoginBean, LoginBean>(bean))
            .observeOn(AndroidSchedulers.mainThread())
            .retry(2L)
            .subscribe(
                SplashLoginSuccessLogConsumer(
                    activity
                ),
                SplashLoginFailureLogConsumer(
                    activity
                )
            )
    }
}
