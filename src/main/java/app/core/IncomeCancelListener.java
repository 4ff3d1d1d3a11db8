/*
 * Closes the income dialog on cancel in a fixed order: the analytics event first, then the ad
 * container handed to VisibilityPoster.post with 8 (View.GONE's value), then the dismiss.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;

import com.game.fungame.databinding.LayoutIncomeDialogBinding;
import com.game.fungame.util.DialogUtil;
import com.kongzue.dialogx.dialogs.CustomDialog;
import kotlin.jvm.internal.Intrinsics;

/**
 * Cancel button of the income dialog: logs, handles the ad container, then calls dismiss on the dialog
 * if present; it starts nothing else.
 */
public final class IncomeCancelListener implements View.OnClickListener {
    public final DialogUtil dialogUtil;
    public final LayoutIncomeDialogBinding binding;
    public final CustomDialog dialog;

    public IncomeCancelListener(DialogUtil dialogUtil, LayoutIncomeDialogBinding binding, CustomDialog dialog) {
        this.dialogUtil = dialogUtil;
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        DialogUtil this$0 = this.dialogUtil;
        LayoutIncomeDialogBinding bind = this.binding;
        CustomDialog dialog = this.dialog;
        // dialogUtil and binding must be non-null, or these checks throw NullPointerException;
        // dialog alone may be null, which only skips the dismiss.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(bind, "$bind");

        AdAnalytics.instance.postEvent("c_b_continue_cancel");
        FrameLayout adContainer = bind.adContainer;
        androidx.emoji2.text.flatbuffer.VisibilityPoster.post(adContainer, "bind.adContainer", adContainer, 8);
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
