/*
 * On a true result, saves the account and user name to the default MMKV store, then hands the
 * account to the callback; false does nothing.
 */
package com.game.fungame.util

import com.game.fungame.data.bean.AccountInfoBean
import com.tencent.mmkv.MMKV

internal class AccountInfoConfirmAction(
    private val account: String,
    private val userName: String,
    private val callback: (String) -> Unit
) : (Any) -> Unit {
    override fun invoke(ok: Any) {

        // Any non-Boolean argument throws ClassCastException here.
        val isOk = ok as Boolean

        if (isOk) {
            val accountInfo = AccountInfoBean(account, userName)
            MMKV.defaultMMKV().encode("accountInfo", accountInfo)
            MMKV.defaultMMKV().encode("user_name", userName)
            callback(account)
        }
    }
}
