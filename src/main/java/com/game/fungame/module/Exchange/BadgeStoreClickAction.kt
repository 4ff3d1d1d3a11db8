/*
 * Purchase-success callback: shows a success toast, then has the store fragment refresh the user's
 * coin balance.
 */
package com.game.fungame.module.Exchange

import app.reward.RewardStoreFragment
import toast.ToastUtil
import com.game.fungame.R

internal class BadgeStoreClickAction(private val fragment: RewardStoreFragment) : () -> Unit {
    override fun invoke() {
        ToastUtil.show(fragment.getString(R.string.purchasea_sucess))
        fragment.refreshUserCoins()
    }
}
