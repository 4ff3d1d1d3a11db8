/*
 * Close handler for the floating dialog. It cancels the dialog's pending auto-dismiss task, logs
 * the close, hides the ad container, asks DialogUtil for an interstitial ad, and then dismisses
 * the dialog.
 */
package com.game.fungame.util;

import android.view.View;
import android.widget.FrameLayout;

import com.game.fungame.databinding.LayoutFloatDialogBinding;
import com.kongzue.dialogx.dialogs.CustomDialog;

import app.core.AdAnalytics;

import handler.HandlerHolder;

public final class FloatDialogCloseListener implements View.OnClickListener {

    public final DialogUtil dialogUtil;
    public final LayoutFloatDialogBinding binding;
    public final CustomDialog dialog;

    public FloatDialogCloseListener(DialogUtil dialogUtil, LayoutFloatDialogBinding layoutFloatDialogBinding, CustomDialog customDialog) {
        this.dialogUtil = dialogUtil;
        this.binding = layoutFloatDialogBinding;
        this.dialog = customDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DialogUtil dialogUtil = this.dialogUtil;
        LayoutFloatDialogBinding bind = this.binding;
        CustomDialog customDialog = this.dialog;
        // dismissTask is read from the shared DialogUtil and removed from the main handler first,
        // so a pending timer does not fire after this manual close. It may be null.
        Runnable runnable = dialogUtil.dismissTask;
        if (runnable != null) {
            HandlerHolder.mainHandler.removeCallbacks(runnable);
        }
        AdAnalytics.INSTANCE.postEvent("c_float_dialog_close");
        FrameLayout frameLayout = bind.adContainer;
        // 8 equals View.GONE, so the ad container stops taking layout space.
        androidx.emoji2.text.flatbuffer.VisibilityPoster.post(frameLayout, "bind.adContainer", frameLayout, 8);
        dialogUtil.showInterstitialAd("float_dialog_dismiss", DialogShowAdWhenDismissAction.INSTANCE);
        // A null dialog is allowed. Only the timer, analytics and ad steps then take effect.
        if (customDialog != null) {
            customDialog.dismiss();
        }
    }
}
