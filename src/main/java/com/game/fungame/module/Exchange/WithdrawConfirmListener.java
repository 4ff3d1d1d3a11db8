/*
 * Dialog button handler that, when confirm is pressed, asks the shared HTTP client to post a
 * withdrawal for the stored gift's id. The response goes to a BadgeStoreClickAction bound to the
 * reward store fragment.
 */
package com.game.fungame.module.Exchange;

import android.view.View;

import com.game.fungame.data.bean.LoginBean;
import com.game.fungame.data.net.HttpUtil;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;

import app.reward.RewardStoreFragment;

public final class WithdrawConfirmListener implements OnDialogButtonClickListener {

    public final LoginBean.DataDTO.GiftsDTO gift;
    public final RewardStoreFragment fragment;

    public WithdrawConfirmListener(LoginBean.DataDTO.GiftsDTO giftsDTO, RewardStoreFragment rewardStoreFragment) {
        this.gift = giftsDTO;
        this.fragment = rewardStoreFragment;
    }

    @Override // com.kongzue.dialogx.interfaces.OnDialogButtonClickListener
    public final boolean onClick(BaseDialog baseDialog, View view) {
        LoginBean.DataDTO.GiftsDTO giftsDTO = this.gift;
        RewardStoreFragment rewardStoreFragment = this.fragment;
        // The second argument is always an empty string. The fragment reaches the result only
        // through the action object.
        HttpUtil.Companion.getInstance().postWithdrawal(giftsDTO.getId(), "", new BadgeStoreClickAction(rewardStoreFragment));
        // The request completes later through its callback, so this returns false on every click
        // whatever the request yields.
        return false;
    }
}
