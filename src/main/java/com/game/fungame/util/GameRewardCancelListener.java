/*
 * Cancel handler for the game reward dialog. On click it hides the ad container and logs the
 * cancel. It then asks DialogUtil for an interstitial ad under the stored dismiss scene name,
 * passing a GameRewardClaimAction built from the reward config, delay and cancel callback. Last,
 * it dismisses the dialog if one was given. All inputs are captured at construction.
 */
package com.game.fungame.util;

import android.view.View;
import android.widget.FrameLayout;

import com.game.fungame.data.bean.LoginBean;
import com.game.fungame.databinding.LayoutGameRewardDialogBinding;
import com.kongzue.dialogx.dialogs.CustomDialog;

import app.core.AdAnalytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GameRewardCancelListener implements View.OnClickListener {

    public final DialogUtil dialogUtil;
    public final LayoutGameRewardDialogBinding binding;
    public final String adDismissSense;
    public final CustomDialog dialog;
    public final LoginBean.DataDTO.ConfigDTO rewardConfig;
    /**
     * Passed through unchanged to GameRewardClaimAction; nothing in this class reads it.
     */
    public final long delay;
    /**
     * Never invoked here directly, only handed on to GameRewardClaimAction.
     */
    public final Function0<Unit> cancel;

    public GameRewardCancelListener(DialogUtil dialogUtil, LayoutGameRewardDialogBinding layoutGameRewardDialogBinding, String str, CustomDialog customDialog, LoginBean.DataDTO.ConfigDTO configDTO, long j, Function0<Unit> function0) {
        this.dialogUtil = dialogUtil;
        this.binding = layoutGameRewardDialogBinding;
        this.adDismissSense = str;
        this.dialog = customDialog;
        this.rewardConfig = configDTO;
        this.delay = j;
        this.cancel = function0;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DialogUtil dialogUtil = this.dialogUtil;
        LayoutGameRewardDialogBinding bind = this.binding;
        String adDismissSense = this.adDismissSense;
        CustomDialog customDialog = this.dialog;
        LoginBean.DataDTO.ConfigDTO rewardConfig = this.rewardConfig;
        long j = this.delay;
        Function0<Unit> cancel = this.cancel;
        FrameLayout frameLayout = bind.adContainer;
        androidx.emoji2.text.flatbuffer.VisibilityPoster.post(frameLayout, "bind.adContainer", frameLayout, 8);
        AdAnalytics.INSTANCE.postEvent("c_b_reward_dialog_cancel");
        // The ad request comes before the dismissal, so the dialog is still showing when the ad
        // call starts.
        dialogUtil.showInterstitialAd(adDismissSense, new GameRewardClaimAction(dialogUtil, rewardConfig, j, cancel));
        // A null dialog is allowed; the hide, analytics and ad steps have already run.
        if (customDialog != null) {
            customDialog.dismiss();
        }
    }
}
