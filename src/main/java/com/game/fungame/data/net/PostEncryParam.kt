/*
 * A POST parameter for RxHttp whose body is rebuilt on each getRequestBody call. Each build adds
 * an x-client header, copies every body field into a JSONObject and encrypts the JSON text with
 * AppUtils.encryptSm2Bcd and a fixed key string. The result is returned with a JSON media type.
 * The header overrides return this, so chained calls stay on the same instance.
 */
package com.game.fungame.data.net

import app.util2.AppUtils

import param.BaseParam
import param.Param

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import rxhttp.wrapper.param.Method

/**
 *每次都加密
 */
class PostEncryParam(url: String) : BaseParam(url, Method.POST) {

    override fun getRequestBody(): RequestBody {
        // addHeader appends, so each build adds another x-client entry. Use setHeader when a value
        // must replace an existing one.
        addHeader("x-client", "app")
        val map = bodyParam
        val jsonObject = JSONObject()
        for ((key, value) in map) {
            // A value that JSONObject rejects, such as a NaN or infinite Double, is silently
            // dropped. The field is then missing from the encrypted payload, and the request does
            // not fail.
            try {
                jsonObject.put(key, value)
            } catch (e: Exception) {
            }
        }
        val encodeData = AppUtils.encryptSm2Bcd(
            "02cb35bcb73d112d53107e17bb624f0ba2044ff421a87f6762e4287c25b5df4707",
            jsonObject.toString()
        )
        return encodeData.toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
    }

    override fun addHeader(headerName: String, headerValue: String): Param {
        headersBuilder.add(headerName, headerValue)
        return this
    }

    override fun setHeader(key: String, value: String): Param {
        // The set operator replaces all existing values for key, unlike addHeader, which adds one
        // more entry.
        headersBuilder[key] = value
        return this
    }
}
