/*
 * After a withdrawal post, requests the type-2 (withdrawal) records and passes them to
 * WithdrawalRecordLoaded, which closes the screen.
 */
package com.game.fungame.module.User

import com.game.fungame.data.net.HttpUtil

internal class WithdrawalRecordRefresh(private val activity: RedeemActivity) :
    Function0<Unit> {

    override fun invoke() {
        HttpUtil.getInstance().getRecord(2, WithdrawalRecordLoaded(activity))
    }

}
