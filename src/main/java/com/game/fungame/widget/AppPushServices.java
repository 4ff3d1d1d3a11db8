/*
 * Keeps the app running as a foreground service with a custom notification and hosts the push
 * notifier. onCreate first posts the foreground notification. It then configures the process-wide
 * PushNotifier with a host that reads push texts from remote config, registers its broadcast
 * receiver for screen, time and system events and schedules its first check. onStartCommand
 * re-posts the notification and asks to be restarted if killed, and onDestroy unregisters the
 * receiver and clears the notifier's handler. Buttons in the notification open SplashActivity with
 * the push source, content and type as extras.
 */
package com.game.fungame.widget;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.activity.PushCheckTask;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.game.fungame.R;
import com.game.fungame.SplashActivity;
import com.game.fungame.ads.notify.PushContent;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import analytics.Analytics;
import app.core.RemoteConfig;
import logging.AppLog;
import logging.Logger2;
import notification.NotificationPermissions;
import notification.PushActionReceiver;
import notification.PushNotifier;

public class AppPushServices extends Service {

    /**
     * A Binder with no methods, so bound clients get only the connection.
     */
    public final LocalBinder binder = new LocalBinder();
    /**
     * Set in registerNotificationReceivers; onDestroy throws through requireNonNull if
     * registration never reached that assignment.
     */
    public PushNotifier floatingManager;
    /**
     * Request code 11453 + type gives each type its own PendingIntent, e.g. type 4 gives 11457 and
     * type 7 gives 11460. With a shared code, FLAG_UPDATE_CURRENT would overwrite the extras of
     * the earlier one.
     */
    public final PendingIntent createPendingIntent(int type, String content, String source) {
        Intent intent = new Intent(this, SplashActivity.class);
        intent.putExtra("push_source", source);
        intent.putExtra("push_content", content);
        intent.putExtra("push_type", type);
        return PendingIntent.getActivity(
                this, 11453 + type,
                intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public final void startForegroundNotification() {
        try {
            String content = getString(R.string.app_name);
            // Channels exist only from Android O, and the builder below uses this same channel ID;
            // null sound and no vibration keep the ongoing notification silent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String channelID = "game4fun_notification";
                NotificationChannel channel = new NotificationChannel(channelID, content, NotificationManager.IMPORTANCE_DEFAULT);
                channel.setLightColor(Color.BLUE);
                channel.setShowBadge(true);
                channel.setDescription("");
                channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
                channel.enableVibration(false);
                channel.setSound(null, null);
                NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                manager.createNotificationChannel(channel);
            }
            // Tapping the notification body relaunches the app's launcher activity, and its code
            // 11452 differs from the 11453 + type codes of the four buttons.
            Intent notificationIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
            PendingIntent pendingIntent = PendingIntent.getActivity(
                    this, 11452, notificationIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
            );
            RemoteViews customView = new RemoteViews(getPackageName(), R.layout.layout_notification);
            // Each button in the custom layout carries its own type and content, all marked as
            // coming from the notification bar.
            customView.setOnClickPendingIntent(R.id.ll_egg, createPendingIntent(4, "push_float_egg", "notification_bar"));
            customView.setOnClickPendingIntent(R.id.ll_daily, createPendingIntent(2, "push_get_gems", "notification_bar"));
            customView.setOnClickPendingIntent(R.id.ll_sub_layout_spin, createPendingIntent(6, "push_play_spin", "notification_bar"));
            customView.setOnClickPendingIntent(R.id.ll_sub_layout_slot, createPendingIntent(7, "push_play_slot", "notification_bar"));

            Notification builder = new NotificationCompat.Builder(this, "game4fun_notification")
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.mipmap.app_logo)
                    .setContentTitle(getString(R.string.app_name_notification))
                    .setContentText(getString(R.string.notification_fill_space))
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setCategory(Notification.CATEGORY_SERVICE)
                    .setCustomHeadsUpContentView(customView)
                    .setCustomContentView(customView)
                    .setContentIntent(pendingIntent)
                    .build();
            // Uses notification ID 2, so the repeat call from onStartCommand updates the same
            // notification.
            startForeground(2, builder);
        } catch (Exception e) {
            // The failure is logged and swallowed, so onCreate still goes on to register the
            // receivers.
            Logger2.log(e.toString());
        }
    }

    public final void registerNotificationReceivers() {
        PushNotifier.PushConfig builder = new PushNotifier.PushConfig();
        builder.smallIcon = R.mipmap.app_logo;
        builder.services = new PushHost() {
            @Override
            public List<PushContent> getPushContents() {
                // Parsed as a JSON array of PushContent; Gson returns null for null or empty input
                // and throws on malformed JSON.
                String string = RemoteConfig.getInstance().getString("push_content_config_v3");

                Gson gson = new Gson();
                return (List<PushContent>) gson.fromJson(string, new TypeToken<List<PushContent>>() {
                }.getType());
            }
        };
        // Lazily create the shared notifier instance (double-checked locking)
        if (PushNotifier.shared == null) {
            synchronized (PushNotifier.class) {
                if (PushNotifier.shared == null) {
                    PushNotifier.shared = new PushNotifier(builder);
                }
            }
        }
        // Because the notifier is shared process-wide, the config built above takes effect only
        // when this call creates it; later service instances reuse the first notifier but still
        // rebind its context and receiver below.
        PushNotifier notifier = PushNotifier.shared;
        floatingManager = notifier;
        Objects.requireNonNull(notifier);
        Analytics.getInstance().track("register_notification_service", null);
        AppLog.e("register FloatingNotification");
        notifier.context = this;
        // Creates the notifier's second channel only when the check on the coins_notification
        // channel fails.
        if (!NotificationPermissions.isChannelEnabled(this, "coins_notification")) {
            notifier.createNotificationChannel2();
        }
        // A fresh filter replaces any earlier one; eight system actions reach the receiver, but
        // the list passed to it names only three of them.
        notifier.intentFilter = new IntentFilter();
        notifier.intentFilter.addAction("android.intent.action.SCREEN_ON");
        notifier.intentFilter.addAction("android.intent.action.SCREEN_OFF");
        notifier.intentFilter.addAction("android.intent.action.USER_PRESENT");
        notifier.intentFilter.addAction("android.intent.action.ACTION_SHUTDOWN");
        notifier.intentFilter.addAction("android.intent.action.CLOSE_SYSTEM_DIALOGS");
        notifier.intentFilter.addAction("android.intent.action.DATE_CHANGED");
        notifier.intentFilter.addAction("android.intent.action.TIME_TICK");
        notifier.intentFilter.addAction("android.intent.action.TIME_SET");
        List<String> actions = Arrays.asList("android.intent.action.DATE_CHANGED", "android.intent.action.TIME_SET",
                "android.intent.action.USER_PRESENT");
        PushActionReceiver receiver = new PushActionReceiver(notifier, actions);
        notifier.receiver = receiver;
        // Registered on the service's context, which onDestroy uses to unregister; TIME_TICK
        // reaches only receivers registered at runtime like this one.
        notifier.context.registerReceiver(receiver, notifier.intentFilter);
        // First check runs after 60000 ms, one minute; onDestroy removes it through the handler if
        // the service stops first.
        notifier.handler.postDelayed(new PushCheckTask(notifier, 5), 60000L);
        notifier.refreshNotification();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The foreground notification must come first, then the notifier; an exception in either
        // is logged and onCreate returns normally.
        try {
            startForegroundNotification();
            registerNotificationReceivers();
        } catch (Exception e) {
            Logger2.log(e.toString());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopForeground(true);
        PushNotifier notifier = this.floatingManager;
        Objects.requireNonNull(notifier);
        AppLog.e("unregister FloatingNotification");
        BroadcastReceiver receiver = notifier.receiver;
        // The receiver is null if registration failed before it was set.
        if (receiver != null) {
            notifier.context.unregisterReceiver(receiver);
        }
        Handler handler = notifier.handler;
        if (handler != null) {
            // A null token removes every pending callback and message, including the scheduled
            // PushCheckTask.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForegroundNotification();
        // START_STICKY asks the system to recreate the service after it is killed, which runs
        // onCreate again.
        return Service.START_STICKY;
    }

    public class LocalBinder extends Binder {
    }

    /** What the notifier asks of the service: its context and the push texts. */
    public abstract class PushHost implements PushNotifier.PushServiceHost {
        /**
         * Hands the notifier the enclosing service as its context.
         */
        public Context getContext() {
            return AppPushServices.this;
        }

        public abstract List<PushContent> getPushContents();
    }

}
