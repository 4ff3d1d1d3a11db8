/*
 * Final step of the withdrawal chain: when the records arrive, it closes the wait dialog and
 * finishes RedeemActivity without reading the list.
 */
package com.game.fungame.module.User

import com.game.fungame.data.bean.RecordBean

internal class WithdrawalRecordLoaded(private val activity: RedeemActivity) :
    Function1<ArrayList<RecordBean>, Unit> {

    override fun invoke(records: ArrayList<RecordBean>) {
        activity.dismissWaitDialog()
        activity.finish()
    }

}
