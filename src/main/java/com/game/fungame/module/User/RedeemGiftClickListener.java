/*
 * Click handler for a redeem button. It compares a coin balance captured at construction with the
 * gift's coin price. It then either opens the redeem dialog with a WithdrawalConfirmHandler for
 * this activity and gift, or shows a toast from a string resource.
 */
package com.game.fungame.module.User;

import android.view.View;

import com.game.fungame.data.bean.LoginBean;
import com.game.fungame.util.DialogUtil;

import app.core.AdAnalytics;

import toast.ToastUtil;

public final class RedeemGiftClickListener implements View.OnClickListener {

    public final long userCoins;
    public final LoginBean.DataDTO.GiftsDTO gift;
    public final RedeemActivity activity;

    public RedeemGiftClickListener(long j, LoginBean.DataDTO.GiftsDTO giftsDTO, RedeemActivity redeemActivity) {
        this.userCoins = j;
        this.gift = giftsDTO;
        this.activity = redeemActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        long coins = this.userCoins;
        LoginBean.DataDTO.GiftsDTO giftsDTO = this.gift;
        RedeemActivity redeemActivity = this.activity;
        // The balance is fixed when the listener is built, so it stays the same across clicks.
        // Equal amounts pass, e.g. 500 coins against a 500-coin gift.
        if (coins >= giftsDTO.getCoins()) {
            AdAnalytics.INSTANCE.postEvent("c_fb_redeem");
            DialogUtil.DialogUtilHolder.instance.showRedeemDialog(redeemActivity, new WithdrawalConfirmHandler(redeemActivity, giftsDTO));
        } else {
            // Not enough coins for this gift
            ToastUtil.show(redeemActivity.getString(2131886496));
        }
    }
}
