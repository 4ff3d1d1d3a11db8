package com.game.fungame.util

import app.core.AppUtils
import app.core.RewardUtils
import com.game.fungame.R
import com.game.fungame.data.bean.LoginBean

internal class SignInRewardAction(
    private val util: DialogUtil,
    private val dto: LoginBean.DataDTO.ConfigDTO,
    private val callback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // The guide dialog opens before the post starts, so it appears whatever the post's result.
        util.showUserUnknownDialog(AppUtils.getApp().getString(R.string.new_user_guide_1))
        // Checked in for today; the ad pays the multiple the dialog shows (x N above 1).
        util.checkedIn()
        util.postCoins(
            dto,
            RewardUtils.adReward(dto, dto.getCoins().toInt()),
            0,
            1,
            callback
        )
    }
}
