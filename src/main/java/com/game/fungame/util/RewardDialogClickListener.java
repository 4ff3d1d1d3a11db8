/*
 * One listener class serves two dialogs, and the constructor used selects the behaviour. The
 * income dialog constructor sets type 0: on click it logs, hides the ad container, dismisses the
 * dialog and opens ExchangeActivity from the given activity. The task reward constructor sets type
 * 1: on click it hides the ad container, logs the cancel, runs the dismiss callback, requests an
 * interstitial ad and dismisses the dialog. The binding and extra value are stored as Object and
 * cast back in onClick, so each branch relies on the type its constructor fixed.
 */
package com.game.fungame.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.game.fungame.databinding.LayoutIncomeDialogBinding;
import com.game.fungame.databinding.LayoutTaskRewardDialogBinding;
import com.game.fungame.module.Exchange.ExchangeActivity;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.safedk.android.utils.Logger;

import app.core.AdAnalytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RewardDialogClickListener implements View.OnClickListener {

    public final int type;
    public final DialogUtil dialogUtil;
    /**
     * Holds a LayoutIncomeDialogBinding for type 0 and a LayoutTaskRewardDialogBinding for type 1.
     */
    public final Object binding;
    public final CustomDialog dialog;
    /**
     * Holds the Activity for type 0 and the Function0 dismiss callback for type 1.
     */
    public final Object extra;

    public RewardDialogClickListener(DialogUtil dialogUtil, LayoutIncomeDialogBinding layoutIncomeDialogBinding, CustomDialog customDialog, Activity activity) {
        this.type = 0;
        this.dialogUtil = dialogUtil;
        this.binding = layoutIncomeDialogBinding;
        this.dialog = customDialog;
        this.extra = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                LayoutIncomeDialogBinding bind = (LayoutIncomeDialogBinding) this.binding;
                CustomDialog customDialog = this.dialog;
                Activity activity = (Activity) this.extra;
                AdAnalytics.INSTANCE.postEvent("c_b_income2Wallet");
                ViewGroup adContainer = bind.adContainer;
                // 8 is View.GONE. The change is posted to the container's message queue, so it
                // applies on a later pass of the UI thread.
                adContainer.post(new androidx.profileinstaller.SetVisibilityTask(adContainer, 8));
                if (customDialog != null) {
                    customDialog.dismiss();
                }
                Context context = activity;
                // The activity serves both as the context for the Intent and as the starter, after
                // the dialog is gone.
                startActivity(activity, new Intent(context, ExchangeActivity.class));
                return;
            default:
                DialogUtil dialogUtil = this.dialogUtil;
                LayoutTaskRewardDialogBinding bind2 = (LayoutTaskRewardDialogBinding) this.binding;
                Function0<Unit> dismiss = (Function0) this.extra;
                CustomDialog customDialog2 = this.dialog;
                ViewGroup adContainer2 = bind2.adContainer;
                adContainer2.post(new androidx.profileinstaller.SetVisibilityTask(adContainer2, 8));
                AdAnalytics.INSTANCE.postEvent("c_b_task_dialog_cancel");
                // The caller's callback runs before the interstitial is requested and before the
                // dialog closes.
                dismiss.invoke();
                dialogUtil.showInterstitialAd("task_dialog_reward_dismiss", DialogShowAdWhenDismissAction.INSTANCE);
                if (customDialog2 != null) {
                    customDialog2.dismiss();
                    return;
                }
                return;
        }
    }

    /**
     * Unlike the income constructor, this one takes the callback before the dialog in its
     * parameter list.
     */
    public RewardDialogClickListener(DialogUtil dialogUtil, LayoutTaskRewardDialogBinding layoutTaskRewardDialogBinding, Function0<Unit> function0, CustomDialog customDialog) {
        this.type = 1;
        this.dialogUtil = dialogUtil;
        this.binding = layoutTaskRewardDialogBinding;
        this.extra = function0;
        this.dialog = customDialog;
    }

    // Logs the call and starts the activity unless the intent is null
    public static void startActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent is skipped after the log line. The context must not be null.
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
