/*
 * Same shape as NativeAdRunnable: variant 0 closes the random dialog and runs its callback, and
 * any other value forwards the four objects to IronSourceNativeAdAdapter.a. The fields are untyped
 * Objects cast only in run, so callers must pass them in the order their variant expects, or run
 * throws ClassCastException.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

import com.game.fungame.databinding.LayoutRandomDialogBinding;
import com.game.fungame.util.DialogUtil;
import com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener;
import com.kongzue.dialogx.dialogs.CustomDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.profileinstaller.SetVisibilityTask;

import org.json.JSONObject;

// Shared runnable; variant selects which action runs.
public final class TaskRunnable implements Runnable {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Stores the arguments as given; no cast or null check happens until run.
     */
    public TaskRunnable(Object first, Object second, Object third, Object fourth, int variant) {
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
                // For variant 0 the expected order is DialogUtil, binding, dialog (which may be
                // null) and callback.
                DialogUtil this$0 = (DialogUtil) this.first;
                LayoutRandomDialogBinding bind = (LayoutRandomDialogBinding) this.second;
                CustomDialog dialog = (CustomDialog) this.third;
                Function0 randomCallback = (Function0) this.fourth;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(bind, "$bind");
                Intrinsics.checkNotNullParameter(randomCallback, "this$1");

                ViewGroup adContainer = bind.adContainer;
                Intrinsics.checkNotNullExpressionValue(adContainer, "bind.adContainer");
                // Posted rather than applied, so the GONE change lands after the dialog's dismiss call
                // and the callback's call below.
                adContainer.post(new SetVisibilityTask(adContainer, View.GONE));
                if (dialog != null) {
                    dialog.dismiss();
                }
                randomCallback.invoke();
                break;
            // Every non-zero variant lands here, expecting the adapter, a JSONObject, a
            // NativeAdSmashListener and a String in that order, all passed through unchanged.
            default:
                IronSourceNativeAdAdapter adapter = (IronSourceNativeAdAdapter) this.first;
                JSONObject rewardData = (JSONObject) this.second;
                NativeAdSmashListener nativeAdSmashListener = (NativeAdSmashListener) this.third;
                String str = (String) this.fourth;
                IronSourceNativeAdAdapter.a(adapter, rewardData, nativeAdSmashListener, str);
                break;
        }
    }
}
