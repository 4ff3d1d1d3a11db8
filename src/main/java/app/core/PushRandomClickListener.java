/*
 * Closing click of the push-opened random dialog. It hides the ad container by passing 8
 * (View.GONE's value) to VisibilityPoster.post, dismisses the dialog if present, then runs the
 * push claim callback. It posts no analytics event itself.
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
 * Click handler of the random dialog opened from a push; same order as RandomDialogClickListener,
 * but with the push dialog's claim.
 */
public final class PushRandomClickListener implements View.OnClickListener {
    public final DialogUtil dialogUtil;
    public final LayoutRandomDialogBinding binding;
    public final CustomDialog dialog;
    public final Function0 pushCallback;

    public PushRandomClickListener(DialogUtil dialogUtil, LayoutRandomDialogBinding binding, CustomDialog dialog, Function0 pushCallback) {
        this.dialogUtil = dialogUtil;
        this.binding = binding;
        this.dialog = dialog;
        this.pushCallback = pushCallback;
    }

    @Override
    public final void onClick(View v) {
        DialogUtil this$0 = this.dialogUtil;
        LayoutRandomDialogBinding bind = this.binding;
        CustomDialog dialog = this.dialog;
        // The push random dialog's claim (its getReward).
        Function0 pushCallback = this.pushCallback;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(bind, "$bind");
        // The claim callback and the first two fields must be non-null or these checks throw; a
        // null dialog only skips the dismiss.
        Intrinsics.checkNotNullParameter(pushCallback, "this$1");

        FrameLayout adContainer = bind.adContainer;
        androidx.emoji2.text.flatbuffer.VisibilityPoster.post(adContainer, "bind.adContainer", adContainer, 8);
        if (dialog != null) {
            dialog.dismiss();
        }
        // Runs last, so the claim starts only after dismiss has been requested.
        pushCallback.invoke();
    }
}
