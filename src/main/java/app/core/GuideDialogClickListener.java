/*
 * Handles a guide-dialog button click by posting the analytics event "c_b_exchange_from_guide" and
 * then running the click handler of the view given at construction, so the guide triggers the same
 * action as tapping that view.
 */
package app.core;

import android.view.View;

import com.kongzue.dialogx.dialogs.GuideDialog;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("ClassCanBeRecord")
public final class GuideDialogClickListener implements com.kongzue.dialogx.interfaces.OnDialogButtonClickListener<GuideDialog> {
    public final View targetView;

    public GuideDialogClickListener(View targetView) {
        this.targetView = targetView;
    }

    @Override
    public final boolean onClick(GuideDialog baseDialog, View view) {
        View view2 = this.targetView;
        GuideDialog guideDialog = (GuideDialog) baseDialog;
        // Throws if targetView is null, before any event is posted or click is fired.
        Intrinsics.checkNotNullParameter(view2, "$view");
        // 引导弹窗点击时上报事件
        AdAnalytics.INSTANCE.postEvent("c_b_exchange_from_guide");
        view2.callOnClick();
        return false;
    }
}
