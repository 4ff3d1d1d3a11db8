/*
 * Click handler shared by two owners, chosen by the kind fixed at construction. Kind 0 casts the
 * owner to MainActivity, logs the float_slot_game event and opens the slot game screen. Any other
 * kind passes the click to WebFragment's static handler. Both branches cast the owner, so a
 * mismatched kind and owner throws ClassCastException when clicked.
 */
package com.game.fungame;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.game.fungame.module.GameDetail.GameSlotActivity;
import com.game.fungame.web.ui.WebFragment;
import com.safedk.android.utils.Logger;

import app.core.AdAnalytics;

public final class SlotLaunchClickListener implements View.OnClickListener {

    public final int kind;
    public final Object owner;

    public SlotLaunchClickListener(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    MainActivity activity = (MainActivity) this.owner;
                    AdAnalytics.INSTANCE.postEvent("float_slot_game");
                    safedkStartActivity(activity, new Intent(activity, GameSlotActivity.class));
                    return;
                }
            default:
                WebFragment.onCreateViewClick((WebFragment) this.owner, view);
                return;
        }
    }

    // SafeDK-instrumented wrapper around Context.startActivity
    public static void safedkStartActivity(Context context, Intent intent) {
        // The call is logged first, and a null intent returns without starting an activity.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
