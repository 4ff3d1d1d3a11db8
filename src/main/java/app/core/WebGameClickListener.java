/*
 * Handles the "go play web game" button of the second task reward dialog. It hides the ad
 * container, logs "c_b_go_to_play_web_game", and closes the dialog when present. It then opens
 * WebSdkActivity from the current top activity, passing configType 44 as an extra.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.game.fungame.databinding.LayoutTaskRewardDialog2Binding;
import com.game.fungame.module.web.WebSdkActivity;
import com.game.fungame.util.DialogUtil;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.safedk.android.utils.Logger;


public final class WebGameClickListener implements View.OnClickListener {
    public final DialogUtil dialogUtil;
    public final LayoutTaskRewardDialog2Binding binding;
    public final CustomDialog dialog;

    public WebGameClickListener(DialogUtil dialogUtil, LayoutTaskRewardDialog2Binding layoutTaskRewardDialog2Binding, CustomDialog customDialog) {
        this.dialogUtil = dialogUtil;
        this.binding = layoutTaskRewardDialog2Binding;
        this.dialog = customDialog;
    }

    @Override
    public final void onClick(View view) {
        LayoutTaskRewardDialog2Binding binding = this.binding;
        CustomDialog customDialog = this.dialog;
        FrameLayout frameLayout = binding.adContainer;
        androidx.emoji2.text.flatbuffer.VisibilityPoster.post(frameLayout, "bind.adContainer", frameLayout, 8);
        AdAnalytics.INSTANCE.postEvent("c_b_go_to_play_web_game");
        if (customDialog != null) {
            customDialog.dismiss();
        }
        // The top activity is taken after the dialog is dismissed. It serves as both the Intent's
        // context and the starter.
        Activity activity = BaseDialog.getTopActivity();
        Intent intent = new Intent(BaseDialog.getTopActivity(), WebSdkActivity.class);
        intent.putExtra("configType", 44);
        safeStartActivity(activity, intent);
    }

    /**
     * The log line is written before the null check, so it is logged even when nothing starts. A
     * null intent returns quietly. A null context would throw on startActivity.
     */
    public static void safeStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
