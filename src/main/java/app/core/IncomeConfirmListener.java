/*
 * OK button of the income dialog. It posts c_b_income_ok, closes any WaitDialog, hides the ad
 * container by passing 8 (View.GONE's value) to VisibilityPoster.post, and dismisses the dialog.
 * It may then send the user to WebSdkActivity, but only when four conditions, checked in one
 * expression, all hold. That activity is started through startActivitySafely, which logs the call
 * first.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.game.fungame.databinding.LayoutIncomeDialogBinding;
import com.game.fungame.module.ad.AdLoader;
import com.game.fungame.module.web.WebSdkActivity;
import com.game.fungame.util.DialogUtil;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.safedk.android.utils.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class IncomeConfirmListener implements View.OnClickListener {
    public final DialogUtil dialogUtil;
    public final LayoutIncomeDialogBinding binding;
    public final CustomDialog dialog;

    public IncomeConfirmListener(DialogUtil dialogUtil, LayoutIncomeDialogBinding binding, CustomDialog dialog) {
        this.dialogUtil = dialogUtil;
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        DialogUtil this$0 = this.dialogUtil;
        LayoutIncomeDialogBinding bind = this.binding;
        CustomDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(bind, "$bind");

        AdAnalytics.instance.postEvent("c_b_income_ok");
        WaitDialog.dismiss();
        FrameLayout adContainer = bind.adContainer;
        androidx.emoji2.text.flatbuffer.VisibilityPoster.post(adContainer, "bind.adContainer", adContainer, 8);
        if (dialog != null) {
            dialog.dismiss();
        }

        // False when the top activity is already WebSdkActivity, compared by simple class name, so
        // the web screen is not opened on top of itself; a null from getTopActivity would throw
        // here.
        boolean flag = !Intrinsics.areEqual(BaseDialog.getTopActivity().getClass().getSimpleName(), "WebSdkActivity");
        AdLoader loader = AdLoader.getInstance();
        boolean interAdIntervalElapsed = AdLoader.getInstance().isInterAdIntervalElapsed();

        // All four must hold: not already on the web screen, user type two, DialogUtil's
        // isOpenWeb, and the interstitial interval elapsed. If any is false, the click ends after
        // the closing steps.
        if (flag && RewardUtils.isUserTypeTwo() && this$0.isOpenWeb() && interAdIntervalElapsed) {
            AdAnalytics.instance.postEvent("c_b_income_ok_to_web");
            Activity topActivity = BaseDialog.getTopActivity();
            Intrinsics.checkNotNullExpressionValue(topActivity, "getTopActivity()");
            Intent intent = new Intent(BaseDialog.getTopActivity(), WebSdkActivity.class);
            startActivitySafely(topActivity, intent);
        }
    }

    /**
     * Logs the call, then starts the activity; a null intent returns after the log and starts
     * nothing.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
