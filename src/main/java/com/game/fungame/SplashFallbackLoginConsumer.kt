/*
 * Works as an RxJava consumer that ignores the value it gets and still logs in, using a newly
 * built IpBean. It builds login parameters from httpUtil.phoneInfo's brand, model and device plus
 * that bean's query, country code and timezone, turning nulls into empty strings. The JSON
 * response is mapped through LoginIpResultMapper and delivered on the main thread. The outcome
 * then goes to SplashLoginSuccessTraceConsumer or SplashLoginFailureTraceConsumer.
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

class SplashFallbackLoginConsumer<T>(
    val httpUtil: HttpUtil,
    val activity: SplashActivity
) :
    Consumer<T> {

    override fun accept(throwable: T) {
        // IP lookup failed: log in with an empty IpBean
        val bean = IpBean()
        // RewardUtils.pendingMessage gets the country code lowercased with Locale.ROOT, or an
        // empty string when it is null.
        RewardUtils.pendingMessage = bean.getCountryCode()?.lowercase(Locale.ROOT) ?: ""
        val traceRequestParam = RequestParamBuilder.getLoginParam(
            httpUtil.phoneInfo.optString("brand"),
            httpUtil.phoneInfo.optString("model"),
            httpUtil.phoneInfo.optString("device"),
            bean.getQuery() ?: "",
            bean.getCountryCode() ?: "",
            bean.getTimezone() ?: ""
        )
        // retry(2) resubscribes up to twice after an error, including one thrown by the mapper,
        // which makes three attempts before the failure consumer runs. The mapper runs before
        // observeOn, so its MMKV writes happen on the thread the response arrives on.
        HttpRequest.postJson("https://api.backend.example/app/client/login")
            .setJsonBody(Gson().toJson(traceRequestParam))
            .asClass(LoginBean::class.java)
            .map(LoginIpResultMapper<LoginBean, LoginBean>(bean))
            .observeOn(AndroidSchedulers.mainThread())
            .retry(2L)
            .subscribe(
                SplashLoginSuccessTraceConsumer(
                    activity
                ),
                SplashLoginFailureTraceConsumer(
                    activity
                )
            )
    }
}
