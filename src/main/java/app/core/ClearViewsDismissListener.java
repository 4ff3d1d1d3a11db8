package app.core;

import android.view.View;
import android.widget.FrameLayout;

import com.kongzue.dialogx.dialogs.CustomDialog;

/**
 * Cancel button of the exit dialog: clears the container, logs the cancel event, then calls dismiss on
 * the dialog if one was given.
 */
public final class ClearViewsDismissListener implements View.OnClickListener {
    public final FrameLayout container;
    public final CustomDialog dialog;

    public ClearViewsDismissListener(FrameLayout container, CustomDialog dialog) {
        this.container = container;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        FrameLayout container = this.container;
        CustomDialog dialog = this.dialog;
        // Runs before the null check, so the container is emptied even when dialog is null.
        container.removeAllViews();
        AdAnalytics.instance.postEvent("c_fb_exit_dialog_cancel");
        if (dialog != null) {
            dialog.dismiss();
        }

    }
}
