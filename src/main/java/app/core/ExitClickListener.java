package app.core;

import android.view.View;
import android.widget.FrameLayout;

import com.kongzue.dialogx.dialogs.CustomDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Exit button of the exit dialog: logs the event first, then clears views, calls dismiss on the dialog
 * and runs the exit callback.
 */
public final class ExitClickListener implements View.OnClickListener {
    public final FrameLayout container;
    public final CustomDialog dialog;
    public final Function0 exitCallback;

    public ExitClickListener(FrameLayout container, CustomDialog dialog, Function0 exitCallback) {
        this.container = container;
        this.dialog = dialog;
        this.exitCallback = exitCallback;
    }

    @Override
    public final void onClick(View v) {
        FrameLayout container = this.container;
        CustomDialog dialog = this.dialog;
        Function0 Exit = this.exitCallback;
        Intrinsics.checkNotNullParameter(Exit, "$Exit");

        AdAnalytics.instance.postEvent("c_fb_exit_dialog_exit");

        container.removeAllViews();
        if (dialog != null) {
            dialog.dismiss();
        }
        // The callback runs last, after the container and dialog have been handled.
        Exit.invoke();
    }
}
