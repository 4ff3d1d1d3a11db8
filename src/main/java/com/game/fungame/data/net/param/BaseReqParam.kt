/*
 * Every request parameter built on this carries the MMKV-stored uuid, read when the object is
 * constructed.
 */
package com.game.fungame.data.net.param

import app.core.AppUtils
import com.tencent.mmkv.MMKV

open class BaseReqParam {

    val uuid: String

    init {
        AppUtils.getApplication()
        uuid = MMKV.defaultMMKV().decodeString("uuid", "").toString()
    }
}
