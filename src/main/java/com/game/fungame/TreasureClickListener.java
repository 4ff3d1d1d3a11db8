/*
 * Shared stateless click handler. It logs the c_b_main_treasure event, then asks the shared
 * DialogUtil holder instance to show a random dialog.
 */
package com.game.fungame;

import android.view.View;

import com.game.fungame.util.DialogUtil;

import app.core.AdAnalytics;

public final class TreasureClickListener implements View.OnClickListener {
    public static final TreasureClickListener instance = new TreasureClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AdAnalytics.INSTANCE.postEvent("c_b_main_treasure");
        DialogUtil.DialogUtilHolder.instance.showRandomDialog();
    }
}
