/*
 * One click handler class serves two screens, chosen by the kind value fixed at construction. Kind
 * 0 treats the owner as a MainActivity, logs the float_wheel_game event and opens the spin game
 * screen. Any other kind treats the owner as a GameDetailActivity and runs its back-press
 * handling. Each branch casts the owner, so a kind paired with the wrong owner type fails with
 * ClassCastException only when clicked.
 */
package com.game.fungame;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.game.fungame.base.BaseActivity;
import com.game.fungame.module.GameDetail.GameDetailActivity;
import com.game.fungame.module.GameDetail.GameSpinActivity;
import com.safedk.android.utils.Logger;

import app.core.AdAnalytics;

public final class GameLaunchClickListener implements View.OnClickListener {

    public final int kind;
    public final Object owner;

    public GameLaunchClickListener(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.owner = baseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    MainActivity activity = (MainActivity) this.owner;
                    AdAnalytics.INSTANCE.postEvent("float_wheel_game");
                    safedkStartActivity(activity, new Intent(activity, GameSpinActivity.class));
                    return;
                }
            default:
                {
                    GameDetailActivity activity = (GameDetailActivity) this.owner;
                    activity.onBackPressed();
                    return;
                }
        }
    }

    // SafeDK-instrumented wrapper around Context.startActivity
    public static void safedkStartActivity(Context context, Intent intent) {
        // The call is logged before the intent is checked, and a null intent is dropped without
        // starting anything.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
