/*
 * Builds request payloads: a login map describing the app, device, battery, locale, network and
 * VPN state, plus thin factories for coin-reward and game-task-completion parameter objects. The
 * login map mixes caller-supplied values (brand, model, name, ip, country, time) with values read
 * from the device. The advertising id lookup is synchronous. On the main thread it throws, and the
 * catch falls back to the Android id.
 */
package com.game.fungame.data.net

import android.content.res.Resources
import android.os.Build
import android.text.TextUtils

import androidx.core.os.ConfigurationCompat

import app.core.AppUtils

import cn.hutool.core.lang.UUID

import com.game.fungame.data.net.param.CoinsParam
import com.game.fungame.data.net.param.GameTaskCompleteParam
import com.google.android.gms.ads.identifier.AdvertisingIdClient

import device.BatteryInfo

object RequestParamBuilder {

    fun getLoginParam(
        brand: String,
        model: String,
        name: String,
        ip: String,
        country: String,
        time: String
    ): Map<String, Any?> {
        val map = mutableMapOf<String, Any?>()
        map["appId"] = "YOUR_APP_ID"
        // Resolves the id in three steps. It tries the advertising id first, then the Android id
        // if that is null or empty. If both are empty, it uses a random UUID with its four hyphens
        // removed, which leaves 32 characters. Any exception skips the chain and returns the
        // Android id directly.
        val getGaid = {
            try {
                val idInfo = AdvertisingIdClient.getAdvertisingIdInfo(AppUtils.getApplication())
                var advertId = idInfo?.id

                //Error handling if is not possible to get AdvertisingId
                if (advertId == null || TextUtils.isEmpty(idInfo?.id)) {
                    advertId = AppUtils.getAndroidId()
                }
                //If all EMPTY return advertId
                if (TextUtils.isEmpty(advertId)) {
                    advertId = UUID.randomUUID().toString().replace("-", "")
                }
                advertId

            } catch (e: Exception) {

                AppUtils.getAndroidId()
            }
        }
        map["gaid"] = getGaid()
        val versionName = "1.5.5"
        map["appVersion"] = versionName
        map["deviceBrand"] = brand
        map["deviceModel"] = model
        map["deviceName"] = name
        map["isMove"] = 1
        // Removes the percent sign and surrounding spaces from the br field and truncates to an
        // Int, so " 87.5% " becomes 87. A missing field gives an empty string, toBigDecimal
        // throws, and 100 is used instead.
        map["battery"] = run {
            try {
                return@run BatteryInfo.get().optString("br").replace("%", "").trim()
                    .toBigDecimal().toInt()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            100
        }
        map["androidId"] = AppUtils.getAndroidId()
        // Uses the language of the first locale in the system configuration, not the app's own
        // resources.
        map["language"] =
            ConfigurationCompat.getLocales(Resources.getSystem().configuration).get(0).language
                .let {
                    if (TextUtils.isEmpty(it)) "" else it
                }
        map["osVersion"] = Build.VERSION.RELEASE
        map["ipAddress"] = ip
        map["countryCode"] = country
        map["timeZone"] = time
        map["vpn"] = AppUtils.isVpnConnected()

        return map
    }


    /**
     * task_status defaults to 0 but sits before sourceFrom, so a caller that omits it must pass
     * sourceFrom by name.
     */
    fun getCoinsParam(
        reward_type: Int, task_type: Int, task_status: Int = 0, sourceFrom: Int
    ): CoinsParam {
        return CoinsParam(reward_type, task_type, task_status, sourceFrom)
    }

    /**
     * Passes its five arguments straight into GameTaskCompleteParam in declaration order.
     */
    fun getGameTaskCompleteParam(
        config_type: Int, task_value: Int, playTimestamp: Long, playCount: Int, sourceFrom: Int
    ): GameTaskCompleteParam {
        return GameTaskCompleteParam(
            config_type, task_value, playTimestamp, playCount, sourceFrom
        )
    }
}
