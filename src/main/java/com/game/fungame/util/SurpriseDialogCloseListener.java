/*
 * Close handler for the surprise dialog. It hides the ad container and requests an interstitial ad
 * for the surprise egg dismiss scene. It then cancels DialogUtil's pending dismiss task on the
 * main handler and dismisses the dialog.
 */
package com.game.fungame.util;

import android.view.View;
import android.widget.FrameLayout;

import com.game.fungame.databinding.ViewSurpriseDialogBinding;
import com.kongzue.dialogx.dialogs.CustomDialog;

import handler.HandlerHolder;

public final class SurpriseDialogCloseListener implements View.OnClickListener {

    public final DialogUtil dialogUtil;
    public final ViewSurpriseDialogBinding binding;
    public final CustomDialog dialog;

    public SurpriseDialogCloseListener(DialogUtil dialogUtil, ViewSurpriseDialogBinding viewSurpriseDialogBinding, CustomDialog customDialog) {
        this.dialogUtil = dialogUtil;
        this.binding = viewSurpriseDialogBinding;
        this.dialog = customDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DialogUtil dialogUtil = this.dialogUtil;
        ViewSurpriseDialogBinding bind = this.binding;
        CustomDialog dialog = this.dialog;
        FrameLayout frameLayout = bind.adContainer;
        androidx.emoji2.text.flatbuffer.VisibilityPoster.post(frameLayout, "bind.adContainer", frameLayout, 8);
        dialogUtil.showInterstitialAd("surprise_egg_dialog_dismiss", DialogShowAdWhenDismissAction.INSTANCE);
        // The pending task is removed after the ad request here, the reverse of the floating
        // dialog's order. A null task is skipped.
        Runnable runnable = dialogUtil.dismissTask;
        if (runnable != null) {
            HandlerHolder.mainHandler.removeCallbacks(runnable);
        }
        // The dialog must not be null: there is no check, so a null reference throws
        // NullPointerException after the earlier steps have run.
        dialog.dismiss();
    }
}
