/*
 * Close handler for the second task reward dialog layout. It hides the ad container, logs a
 * dismiss event, requests an interstitial ad under a fixed scene name and dismisses the dialog.
 */
package com.game.fungame.util;

import android.view.View;
import android.widget.FrameLayout;

import com.game.fungame.databinding.LayoutTaskRewardDialog2Binding;
import com.kongzue.dialogx.dialogs.CustomDialog;

import app.core.AdAnalytics;

public final class TaskRewardCloseListener implements View.OnClickListener {

    public final DialogUtil dialogUtil;
    public final LayoutTaskRewardDialog2Binding binding;
    public final CustomDialog dialog;

    public TaskRewardCloseListener(DialogUtil dialogUtil, LayoutTaskRewardDialog2Binding layoutTaskRewardDialog2Binding, CustomDialog customDialog) {
        this.dialogUtil = dialogUtil;
        this.binding = layoutTaskRewardDialog2Binding;
        this.dialog = customDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DialogUtil dialogUtil = this.dialogUtil;
        LayoutTaskRewardDialog2Binding bind = this.binding;
        CustomDialog customDialog = this.dialog;
        FrameLayout frameLayout = bind.adContainer;
        // 8 is View.GONE, so the container drops out of layout once the change is applied.
        androidx.emoji2.text.flatbuffer.VisibilityPoster.post(frameLayout, "bind.adContainer", frameLayout, 8);
        AdAnalytics.INSTANCE.postEvent("c_b_play_web_dismiss");
        // The analytics event and the ad scene use different fixed strings, so reports keyed on
        // either must match these exact values.
        dialogUtil.showInterstitialAd("slot_game_reward_dismiss", DialogShowAdWhenDismissAction.INSTANCE);
        // No dismiss timer is cancelled here, unlike the floating and surprise dialogs. A null
        // dialog is skipped.
        if (customDialog != null) {
            customDialog.dismiss();
        }
    }
}
