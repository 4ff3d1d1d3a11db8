package u;

import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.OnBackPressedListener;

/** The app's lambda holder: the back key doesn't close the loading dialog. */
public final class i_2 implements OnBackPressedListener<WaitDialog> {
    public static final i_2 f = new i_2();

    @Override
    public boolean onBackPressed(WaitDialog dialog) {
        return false;
    }
}
