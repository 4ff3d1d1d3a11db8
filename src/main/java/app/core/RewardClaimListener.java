/*
 * Claim button of the game reward dialog. It hides the ad container by passing 8 (View.GONE's
 * value) to VisibilityPoster.post, posts c_b_reward_dialog_claim, dismisses the dialog if given,
 * and finally runs getIt. The event goes out after the hide call, whereas the income listeners
 * post theirs first.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;

import com.game.fungame.databinding.LayoutGameRewardDialogBinding;
import com.game.fungame.util.DialogUtil;
import com.kongzue.dialogx.dialogs.CustomDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RewardClaimListener implements View.OnClickListener {
    public final DialogUtil dialogUtil;
    public final LayoutGameRewardDialogBinding binding;
    public final CustomDialog dialog;
    public final Function0 onGetIt;

    public RewardClaimListener(DialogUtil dialogUtil, LayoutGameRewardDialogBinding binding, CustomDialog dialog, Function0 onGetIt) {
        this.dialogUtil = dialogUtil;
        this.binding = binding;
        this.dialog = dialog;
        this.onGetIt = onGetIt;
    }

    @Override
    public final void onClick(View v) {
        DialogUtil this$0 = this.dialogUtil;
        LayoutGameRewardDialogBinding bind = this.binding;
        CustomDialog dialog = this.dialog;
        Function0 getIt = this.onGetIt;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(bind, "$bind");
        // dialogUtil, binding and the getIt callback must be non-null; a null dialog only skips
        // the dismiss.
        Intrinsics.checkNotNullParameter(getIt, "$getIt");

        FrameLayout adContainer = bind.adContainer;
        androidx.emoji2.text.flatbuffer.VisibilityPoster.post(adContainer, "bind.adContainer", adContainer, 8);
        AdAnalytics.instance.postEvent("c_b_reward_dialog_claim");
        if (dialog != null) {
            dialog.dismiss();
        }
        getIt.invoke();
    }
}
