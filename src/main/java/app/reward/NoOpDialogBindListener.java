/*
 * Shared button-click listener for message dialogs that does nothing and returns false.
 */
package app.reward;

import android.view.View;

import com.kongzue.dialogx.interfaces.BaseDialog;

import com.kongzue.dialogx.dialogs.MessageDialog;

public final class NoOpDialogBindListener implements com.kongzue.dialogx.interfaces.OnDialogButtonClickListener {
	public static final NoOpDialogBindListener instance = new NoOpDialogBindListener();

	@Override
	public final boolean onClick(BaseDialog baseDialog, View view) {
		// The cast throws ClassCastException if the dialog is not a MessageDialog.
		MessageDialog dialog = (MessageDialog) baseDialog;
		int zero = RewardStoreFragment.ZERO;
		return false;
	}
}
