/*
 * One Runnable class serves two unrelated actions, chosen by variant. Variant 0 closes the random
 * dialog and runs its callback; any other value forwards the four objects to LevelPlayNativeAd.f.
 * The fields are untyped, so each caller must pass them in the order its variant casts them, or
 * run throws ClassCastException.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

import com.game.fungame.databinding.LayoutRandomDialogBinding;
import com.game.fungame.util.DialogUtil;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.kongzue.dialogx.dialogs.CustomDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.profileinstaller.SetVisibilityTask;

// Shared runnable; variant selects which action runs.
public final class NativeAdRunnable implements Runnable {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Stores the arguments as given; no cast or null check happens until run.
     */
    public NativeAdRunnable(Object first, Object second, Object third, Object fourth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        switch (variant) {
            case 0:
                // Expected order for variant 0: DialogUtil, LayoutRandomDialogBinding,
                // CustomDialog, Function0; only the dialog may be null.
                DialogUtil this$0 = (DialogUtil) this.first;
                LayoutRandomDialogBinding bind = (LayoutRandomDialogBinding) this.second;
                CustomDialog dialog = (CustomDialog) this.third;
                Function0 callback = (Function0) this.fourth;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(bind, "$bind");
                Intrinsics.checkNotNullParameter(callback, "this$1");

                ViewGroup adContainer = bind.adContainer;
                Intrinsics.checkNotNullExpressionValue(adContainer, "bind.adContainer");
                // Posted, so the GONE change lands after the dialog's dismiss call and the callback's
                // call below.
                adContainer.post(new SetVisibilityTask(adContainer, View.GONE));
                if (dialog != null) {
                    dialog.dismiss();
                }
                callback.invoke();
                break;
            // Every value other than 0 lands here, with LevelPlayNativeAd, AdapterNativeAdData,
            // AdapterNativeAdViewBinder and AdInfo expected in that order.
            default:
                LevelPlayNativeAd.f((LevelPlayNativeAd) this.first, (AdapterNativeAdData) this.second, (AdapterNativeAdViewBinder) this.third, (AdInfo) this.fourth);
                break;
        }
    }
}
