/*
 * Handles the claim button of the task reward dialog. It hides the ad container, logs
 * "c_b_task_dialog_claim", closes the dialog if there is one, and then runs the supplied getIt
 * callback.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;

import com.game.fungame.databinding.LayoutTaskRewardDialogBinding;
import com.game.fungame.util.DialogUtil;
import com.kongzue.dialogx.dialogs.CustomDialog;

import kotlin.jvm.functions.Function0;

public final class TaskRewardClaimListener implements View.OnClickListener {
    public final DialogUtil dialogUtil;
    public final LayoutTaskRewardDialogBinding binding;
    public final CustomDialog dialog;
    public final Function0 getIt;

    public TaskRewardClaimListener(DialogUtil dialogUtil, LayoutTaskRewardDialogBinding layoutTaskRewardDialogBinding, CustomDialog customDialog, Function0 getIt) {
        this.dialogUtil = dialogUtil;
        this.binding = layoutTaskRewardDialogBinding;
        this.dialog = customDialog;
        this.getIt = getIt;
    }

    @Override
    public final void onClick(View view) {
        LayoutTaskRewardDialogBinding binding = this.binding;
        CustomDialog customDialog = this.dialog;
        Function0 getIt = this.getIt;
        FrameLayout frameLayout = binding.adContainer;
        // Hides the ad container; 8 is View.GONE.
        androidx.emoji2.text.flatbuffer.VisibilityPoster.post(frameLayout, "bind.adContainer", frameLayout, 8);
        AdAnalytics.INSTANCE.postEvent("c_b_task_dialog_claim");
        // A null dialog is allowed; dismissal is skipped but the callback still runs.
        if (customDialog != null) {
            customDialog.dismiss();
        }
        // Invoked only after the dialog is dismissed.
        getIt.invoke();
    }
}
