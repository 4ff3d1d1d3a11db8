/*
 * Callback that takes an address: it shows the activity's wait dialog and posts a withdrawal for
 * the gift's id to that address. Once the post is done, it continues through
 * WithdrawalRecordRefresh.
 */
package com.game.fungame.module.User

import com.game.fungame.data.bean.LoginBean
import com.game.fungame.data.net.HttpUtil

internal class WithdrawalConfirmHandler(
    private val activity: RedeemActivity,
    private val gift: LoginBean.DataDTO.GiftsDTO
) : Function1<String, Unit> {

    override fun invoke(address: String) {
        activity.showWaitDialog()
        HttpUtil.getInstance().postWithdrawal(gift.id, address, WithdrawalRecordRefresh(activity))
    }

}
