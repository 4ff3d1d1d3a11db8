package toast;

import android.widget.Toast;

import app.core.AppUtils;

/** Shows a short toast over the app. */
public final class ToastUtil {
    private ToastUtil() {
    }

    public static void show(CharSequence text) {
        Toast.makeText(AppUtils.getApplication(), text, Toast.LENGTH_SHORT).show();
    }
}
