/*
 * Handles the third claim button of the surprise reward dialog. It cancels the dialog's pending
 * auto-dismiss, hides the ad container, and closes the dialog. It then logs
 * "c_b_surprise_reward_3" and asks DialogUtil to grant the reward after an ad. The coin amount
 * comes from parseCoinOrDefault.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

import com.game.fungame.data.bean.LoginBean;
import com.game.fungame.databinding.ViewSurpriseDialogBinding;
import com.game.fungame.util.DialogUtil;
import com.kongzue.dialogx.dialogs.CustomDialog;

import java.util.List;

import handler.HandlerHolder;

public final class SurpriseRewardSecondClickListener implements View.OnClickListener {
    public final DialogUtil dialogUtil;
    public final ViewSurpriseDialogBinding binding;
    public final CustomDialog dialog;
    public final LoginBean.DataDTO.ConfigDTO configData;
    public final List rewardList;

    public SurpriseRewardSecondClickListener(DialogUtil dialogUtil, ViewSurpriseDialogBinding viewSurpriseDialogBinding, CustomDialog customDialog, LoginBean.DataDTO.ConfigDTO configDTO, List list) {
        this.dialogUtil = dialogUtil;
        this.binding = viewSurpriseDialogBinding;
        this.dialog = customDialog;
        this.configData = configDTO;
        this.rewardList = list;
    }

    @Override
    public final void onClick(View view) {
        DialogUtil dialogUtil = this.dialogUtil;
        ViewSurpriseDialogBinding binding = this.binding;
        CustomDialog dialog = this.dialog;
        LoginBean.DataDTO.ConfigDTO config = this.configData;
        List rewardList = this.rewardList;
        // The pending dismissTask is removed from the main handler so it cannot fire after the
        // dialog has already been closed here.
        Runnable runnable = dialogUtil.dismissTask;
        if (runnable != null) {
            HandlerHolder.mainHandler.removeCallbacks(runnable);
        }
        ViewGroup adContainer = binding.adContainer;
        // 8 is View.GONE. The change is posted to the container's queue rather than applied
        // inline.
        adContainer.post(new androidx.profileinstaller.SetVisibilityTask(adContainer, 8));
        dialog.dismiss();
        AdAnalytics.INSTANCE.postEvent("c_b_surprise_reward_3");
        // The reward request comes last, after the dialog is gone and the event is logged.
        dialogUtil.getRewardAfterWatchAd(config, dialogUtil.parseCoinOrDefault(rewardList, 2), "egg_dialog_claim_3");
    }
}
