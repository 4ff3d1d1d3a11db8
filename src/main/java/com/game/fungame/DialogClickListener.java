/*
 * Stateless shared click handler that ignores the clicked view and asks the shared DialogUtil
 * holder instance to show the surprise egg dialog.
 */
package com.game.fungame;

import android.view.View;

import com.game.fungame.util.DialogUtil;

public final class DialogClickListener implements View.OnClickListener {
    public static final DialogClickListener instance = new DialogClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DialogUtil.DialogUtilHolder.instance.showSurpriseEggDialog();
    }
}
