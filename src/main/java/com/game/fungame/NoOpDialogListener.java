/*
 * Shared dialog button listener that does nothing and returns false, which in DialogX does not
 * block the dialog's normal dismissal.
 */
package com.game.fungame;

import android.view.View;

import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;

public final class NoOpDialogListener implements OnDialogButtonClickListener {
    public static final NoOpDialogListener instance = new NoOpDialogListener();

    @Override // com.kongzue.dialogx.interfaces.OnDialogButtonClickListener
    public final boolean onClick(BaseDialog baseDialog, View view) {
        return false;
    }
}
