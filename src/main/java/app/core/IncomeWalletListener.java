/*
 * Wallet button of the income dialog. It posts c_b_income2Wallet, hides the ad container by
 * passing 8 (View.GONE's value) to VisibilityPoster.post, dismisses the dialog if one is given,
 * and then opens ExchangeActivity from the captured activity. Unlike the confirm listener it opens
 * the next screen with no conditions, and it uses its own startActivitySafely, which logs before
 * starting.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.game.fungame.databinding.LayoutIncomeDialogBinding;
import com.game.fungame.module.Exchange.ExchangeActivity;
import com.game.fungame.util.DialogUtil;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.safedk.android.utils.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class IncomeWalletListener implements View.OnClickListener {
    public final DialogUtil dialogUtil;
    public final LayoutIncomeDialogBinding binding;
    public final CustomDialog dialog;
    public final Activity activity;

    public IncomeWalletListener(DialogUtil dialogUtil, LayoutIncomeDialogBinding binding, CustomDialog dialog, Activity activity) {
        this.dialogUtil = dialogUtil;
        this.binding = binding;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        DialogUtil this$0 = this.dialogUtil;
        LayoutIncomeDialogBinding bind = this.binding;
        CustomDialog dialog = this.dialog;
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(bind, "$bind");
        // The activity must be non-null, since it is both the intent's context and the one that
        // starts it.
        Intrinsics.checkNotNullParameter(activity, "$activity");

        AdAnalytics.instance.postEvent("c_b_income2Wallet");
        FrameLayout adContainer = bind.adContainer;
        androidx.emoji2.text.flatbuffer.VisibilityPoster.post(adContainer, "bind.adContainer", adContainer, 8);
        if (dialog != null) {
            dialog.dismiss();
        }
        startActivitySafely(activity, new Intent(activity, ExchangeActivity.class));
    }

    /**
     * Same as in IncomeConfirmListener: logs, then starts; a null intent returns after the log.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
