/*
 * Closing click of the random dialog, with no analytics event. The ad container goes to
 * VisibilityPoster.post with 8 (View.GONE's value), the dialog is dismissed if given, and the
 * claim runs. Variant 0 of TaskRunnable and NativeAdRunnable does the same, but posts a
 * SetVisibilityTask straight to the container.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;

import com.game.fungame.databinding.LayoutRandomDialogBinding;
import com.game.fungame.util.DialogUtil;
import com.kongzue.dialogx.dialogs.CustomDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler of the random dialog: handles the ad container, calls dismiss on the dialog if present,
 * then runs the claim callback last.
 */
public final class RandomDialogClickListener implements View.OnClickListener {

    public final DialogUtil dialogUtil;
    public final LayoutRandomDialogBinding binding;
    public final CustomDialog dialog;
    public final Function0 randomCallback;

    public RandomDialogClickListener(DialogUtil dialogUtil, LayoutRandomDialogBinding binding, CustomDialog dialog, Function0 randomCallback) {
        this.dialogUtil = dialogUtil;
        this.binding = binding;
        this.dialog = dialog;
        this.randomCallback = randomCallback;
    }

    @Override
    public final void onClick(View v) {
        DialogUtil this$0 = this.dialogUtil;
        LayoutRandomDialogBinding bind = this.binding;
        CustomDialog dialog = this.dialog;
        // The random dialog's claim (its getReward).
        Function0 randomCallback = this.randomCallback;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(bind, "$bind");
        // Only dialog may be null; the other three are checked and throw NullPointerException if
        // missing.
        Intrinsics.checkNotNullParameter(randomCallback, "this$1");

        FrameLayout adContainer = bind.adContainer;
        androidx.emoji2.text.flatbuffer.VisibilityPoster.post(adContainer, "bind.adContainer", adContainer, 8);
        if (dialog != null) {
            dialog.dismiss();
        }
        // Runs last, after dismiss has been called.
        randomCallback.invoke();

    }
}
