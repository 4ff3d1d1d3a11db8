package u;

import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.OnBackPressedListener;

/** The app's lambda holder: the back key doesn't close the loading dialog. */
public final class KeepOnBackListener implements OnBackPressedListener<WaitDialog> {
    public static final KeepOnBackListener INSTANCE = new KeepOnBackListener();

    @Override
    public boolean onBackPressed(WaitDialog dialog) {
        return false;
    }
}
