/*
 * Claim click of a surprise dialog box. It cancels DialogUtil's pending dismiss task, hides the ad
 * container, dismisses the dialog, and posts the per-box event. Last, it hands the config, the
 * coin amount and a claim tag to getRewardAfterWatchAd, so the reward step starts only after the
 * dialog is closed.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

import com.game.fungame.data.bean.LoginBean;
import com.game.fungame.databinding.ViewSurpriseDialogBinding;
import com.game.fungame.util.DialogUtil;
import com.kongzue.dialogx.dialogs.CustomDialog;
import handler.HandlerHolder;
import kotlin.jvm.internal.Intrinsics;
import androidx.profileinstaller.SetVisibilityTask;

import java.util.List;

/**
 * Claim button of the surprise dialog's first or middle box; here dialog must be non-null, since
 * dismiss is called without a check. index picks the entry of the reward list and the "_1"/"_2"
 * event and claim tag.
 */
public final class SurpriseClickListener implements View.OnClickListener {
    public final DialogUtil dialogUtil;
    public final ViewSurpriseDialogBinding binding;
    public final CustomDialog dialog;
    public final LoginBean.DataDTO.ConfigDTO configData;
    public final List rewardList;
    public final int index;

    public SurpriseClickListener(DialogUtil dialogUtil, ViewSurpriseDialogBinding binding, CustomDialog dialog, LoginBean.DataDTO.ConfigDTO configData, List rewardList) {
        // Defaults index to 0, the first box, which gives the _1 event and tag.
        this(dialogUtil, binding, dialog, configData, rewardList, 0);
    }

    public SurpriseClickListener(DialogUtil dialogUtil, ViewSurpriseDialogBinding binding, CustomDialog dialog, LoginBean.DataDTO.ConfigDTO configData, List rewardList, int index) {
        this.dialogUtil = dialogUtil;
        this.binding = binding;
        this.dialog = dialog;
        this.configData = configData;
        this.rewardList = rewardList;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        DialogUtil this$0 = this.dialogUtil;
        ViewSurpriseDialogBinding bind = this.binding;
        CustomDialog dialog = this.dialog;
        LoginBean.DataDTO.ConfigDTO $configData = this.configData;
        List rewardFromConfig = this.rewardList;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(bind, "$bind");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(rewardFromConfig, "$rewardFromConfig");

        // Removes DialogUtil's dismissTask from the main handler, so it does not run after this
        // claim; a null task skips the removal.
        Runnable runnable = this$0.dismissTask;
        if (runnable != null) {
            HandlerHolder.mainHandler.removeCallbacks(runnable);
        }

        ViewGroup adContainer = bind.adContainer;
        Intrinsics.checkNotNullExpressionValue(adContainer, "bind.adContainer");
        // Posted, so the GONE change is applied after this click returns, following the dismiss
        // call.
        adContainer.post(new SetVisibilityTask(adContainer, View.GONE));
        dialog.dismiss();
        // Index 0 posts c_b_surprise_reward_1 and index 1 posts c_b_surprise_reward_2; the claim
        // tag below uses the same number.
        AdAnalytics.instance.postEvent("c_b_surprise_reward_" + (index + 1));

        // configData must be non-null here; otherwise this check throws before the reward call.
        Intrinsics.checkNotNullExpressionValue($configData, "configData");
        // The coin amount is entry index of rewardFromConfig, with 500 as the fallback.
        this$0.getRewardAfterWatchAd($configData, this$0.parseCoinOrDefault(rewardFromConfig, index), "egg_dialog_claim_" + (index + 1));
    }
}
