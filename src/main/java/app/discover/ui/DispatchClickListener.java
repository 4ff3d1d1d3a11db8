/*
 * Routes a click to one of four actions, chosen by the integer given with the target at
 * construction: open the detail page for the fragment's stored game, dismiss a dialog, route and
 * restart at the splash screen, or hand the click to a native ad. Each branch casts the target
 * without checking it, so the target's type must match its case, or the click throws
 * ClassCastException.
 */
package app.discover.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.core.AdAnalytics;

import com.game.fungame.SplashActivity;
import com.game.fungame.data.bean.BaseGameBean;
import com.game.fungame.module.Discover.DiscoverFragment;
import com.game.fungame.module.GameDetail.GameDetailActivity;
import com.game.fungame.widget.GameMainDrawer;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.safedk.android.utils.Logger;
import com.vungle.ads.NativeAd;

import language.ActivityRouter;

public final class DispatchClickListener implements View.OnClickListener {

    // Selects which click target this listener serves.
    public final int caseId;
    /**
     * Holds a DiscoverFragment for case 0, a CustomDialog for case 1, a Context for case 2 and a
     * NativeAd for any other value.
     */
    public final Object target;

    public DispatchClickListener(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                DiscoverFragment discoverFragment = (DiscoverFragment) this.target;
                int i = DiscoverFragment.DEFAULT_INDEX;
                BaseGameBean.DataDTO dataDTO = discoverFragment.gameData;
                // With no game stored yet, the click does nothing and posts no analytics event.
                if (dataDTO != null) {
                    AdAnalytics adAnalytics = AdAnalytics.instance;
                    adAnalytics.postEvent("c_home_recommend_game");
                    FragmentActivity activity = discoverFragment.requireActivity();
                    Intent intent = new Intent(activity, (Class<?>) GameDetailActivity.class);
                    // The extra can only hold a Serializable or Parcelable value, so DataDTO must
                    // stay one of those for this call to compile.
                    intent.putExtra("data", dataDTO);
                    intent.putExtra("isFromCategory", false);
                    startActivity(activity, intent);
                    return;
                }
                return;
            case 1:
                CustomDialog dialog = (CustomDialog) this.target;
                // A null dialog makes the click a no-op.
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 2:
                Context context = (Context) this.target;
                int i2 = GameMainDrawer.DEFAULT_INT;
                ActivityRouter.getInstance().navigate(context, 4);
                Intent intent2 = new Intent(context, (Class<?>) SplashActivity.class);
                // CLEAR_TASK only takes effect together with NEW_TASK, and it makes the splash
                // screen the root of a fresh task, so no earlier activity stays on the back stack.
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(context, intent2);
                return;
            default:
                // Any caseId other than 0, 1 or 2 falls through to here.
                NativeAd.c((NativeAd) this.target, view);
                return;
        }
    }

    /**
     * Logs a trace line before each launch and returns without starting anything when the intent
     * is null.
     */
    public static void startActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
