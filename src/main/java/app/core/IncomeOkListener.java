package app.core;

import android.view.View;
import android.view.ViewGroup;

import com.game.fungame.databinding.LayoutIncomeDialogBinding;
import com.game.fungame.util.DialogUtil;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.profileinstaller.SetVisibilityTask;

/**
 * OK button of the income dialog: logs, calls WaitDialog.dismiss, posts the container change, then runs
 * the callback before the dialog's dismiss call.
 */
public final class IncomeOkListener implements View.OnClickListener {
    public final DialogUtil dialogUtil;
    public final LayoutIncomeDialogBinding binding;
    public final Function0 onDismiss;
    public final CustomDialog dialog;

    public IncomeOkListener(DialogUtil dialogUtil, LayoutIncomeDialogBinding binding, Function0 onDismiss, CustomDialog dialog) {
        this.dialogUtil = dialogUtil;
        this.binding = binding;
        this.onDismiss = onDismiss;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        DialogUtil this$0 = this.dialogUtil;
        LayoutIncomeDialogBinding bind = this.binding;
        Function0 onDialogDismiss = this.onDismiss;
        CustomDialog dialog = this.dialog;

        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(bind, "$bind");
        Intrinsics.checkNotNullParameter(onDialogDismiss, "$onDialogDismiss");

        AdAnalytics.instance.postEvent("c_b_continue_ok");
        WaitDialog.dismiss();
        ViewGroup adContainer = bind.adContainer;
        Intrinsics.checkNotNullExpressionValue(adContainer, "bind.adContainer");
        // Posted, so the GONE change lands after this click returns, after the callback and dialog
        // call below.
        adContainer.post(new SetVisibilityTask(adContainer, View.GONE));
        // The callback runs before the dialog's dismiss, the reverse of the reward and exit listeners.
        onDialogDismiss.invoke();
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
