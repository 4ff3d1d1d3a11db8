/*
 * Dialog button handler that asks for notification access in the way the running Android version
 * allows. On API 33 and above, it requests POST_NOTIFICATIONS through the activity's permission
 * launcher. On older versions, it opens the app's notification settings screen instead. It returns
 * false in both cases.
 */
package com.game.fungame;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.safedk.android.utils.Logger;

public final class NotificationPermissionListener implements OnDialogButtonClickListener {
    public final MainActivity activity;

    public NotificationPermissionListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // com.kongzue.dialogx.interfaces.OnDialogButtonClickListener
    public final boolean onClick(BaseDialog baseDialog, View view) {
        MainActivity activity = this.activity;
        int sdkInt = Build.VERSION.SDK_INT;
        // POST_NOTIFICATIONS is a runtime permission only from API 33. Before that, the user can
        // only change notifications in settings.
        if (sdkInt >= 33) {
            activity.permissionLauncher.launch(new String[]{"android.permission.POST_NOTIFICATIONS"});
        } else {
            Intent intent = new Intent();
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            // API 26 and above take the package through the provider extra key. Older settings
            // screens read the app_package and app_uid extras instead.
            if (sdkInt >= 26) {
                intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
            } else {
                intent.putExtra("app_package", activity.getPackageName());
                intent.putExtra("app_uid", activity.getApplicationInfo().uid);
            }
            // NEW_TASK lets the settings screen open as its own task, apart from this app's back
            // stack.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            safedkStartActivity(activity, intent);
        }
        return false;
    }

    // SafeDK-instrumented wrapper around Context.startActivity
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
