/*
 * Decides whether a promotional push may be shown and builds and posts it. refreshNotification
 * calls canSend(false), which gates on remote flags, foreground state, permissions, screen state
 * and a rate limit stored in AppPreferences. It then takes the next item round-robin from the host
 * list and has sendNotification post it. sendNotification tracks an analytics event, creates the
 * "coins_notification" channel if absent, fills two RemoteViews layouts and posts with an id that
 * alternates between 10 and 11. config.services is cast to AppPushServices.PushHost throughout,
 * and the main-looper handler is also used by PushActionReceiver.
 */
package notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.text.Html;
import android.text.Spanned;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import cn.hutool.core.text.CharSequenceUtil;
import cn.thinkingdata.android.ThinkingAnalyticsSDK;

import com.game.fungame.R;
import com.game.fungame.PlayApplication;
import com.game.fungame.SplashActivity;
import com.game.fungame.ads.notify.PushContent;
import com.game.fungame.widget.AppPushServices;
import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import common.AppPreferences;
import logging.AppLog;
import analytics.Analytics;
import app.core.AppUtils;
import app.core.RemoteConfig;
import app.core.RewardUtils;

public class PushNotifier {

   public static PushNotifier shared;

   /**
    * The constructor does not set this; it must be assigned before canSend, sendNotification,
    * createNotificationChannel2 or reportPushPermission run.
    */
   public Context context;

   public final PushNotifier.PushConfig config;

   /**
    * Bound to the main looper, so posted work runs on the UI thread whatever thread posts it.
    */
   public final Handler handler;

   public IntentFilter intentFilter;

   public BroadcastReceiver receiver;

   /**
    * Serves both as the notification id and as the request code of the tap intents, cycling 10,
    * 11, 10.
    */
   public int notificationId = 10;

   /**
    * Checks run in order, and the first one that fails logs a reason and returns false. With
    * testing true, only the gating checks run: the interval check and the last_push_time update
    * are skipped.
    */
   public final boolean canSend(boolean testing) {
      Objects.requireNonNull(this.config.services);
      // Allowed only when RewardUtils.isUserTypeOneOrThree() is false and the remote flag
      // push_switch_config is true.
      boolean userVip = (!RewardUtils.isUserTypeOneOrThree() && RemoteConfig.getInstance().getBoolean("push_switch_config"));
      if (!userVip) {
         AppLog.info("Can't send: disable push");
         return false;
      } else if (PlayApplication.isAppForeground) {
         AppLog.info("Can't send: App run in the foreground");
         return false;
      } else if (!NotificationPermissions.areNotificationsEnabled2(context)) {
         AppLog.info("Can't send: not push permission");
         return false;
      } else if (!NotificationPermissions.hasChannelPermission(context, "coins_notification")) {
         AppLog.info("Can't send: not channel push permission");
         return false;
      } else if (!((PowerManager) context.getSystemService(Context.POWER_SERVICE)).isInteractive()) {
         AppLog.info("Can't send: Screen OFF");
         return false;
      } else {
         if (!testing) {
            Objects.requireNonNull(this.config.services);
            long pushIntervalLimitMins = RemoteConfig.getInstance().getLong("push_interval_duration");
            // A missing first-start time defaults to now, giving 0 elapsed, so such an install
            // counts as within its first day.
            long timeSinceInstall = System.currentTimeMillis() - AppPreferences.instance.prefs.getLong("app_first_start_time", System.currentTimeMillis());
            boolean inFirstDay = timeSinceInstall < 86400000L;
            boolean firstPushFinished = AppPreferences.instance.prefs.getInt("last_push_index", 0) < 10;
            // During the first day, while fewer than 10 pushes went out, the interval is halved
            if (inFirstDay && firstPushFinished) {
               // For example, a remote interval of 60 minutes becomes 30 while both first-day
               // conditions hold.
               pushIntervalLimitMins /= 2L;
            }
            long lastPushTime = AppPreferences.instance.prefs.getLong("last_push_time", 0L);
            // The very first check stores now and allows the push with no interval wait.
            if (lastPushTime == 0L) {
               AppPreferences.instance.prefs.edit().putLong("last_push_time", System.currentTimeMillis()).apply();
               return true;
            }
            long elapsedTimeMs = System.currentTimeMillis() - lastPushTime;
            // Integer division gives whole minutes: 119 s elapsed is 1 minute, so with a 2-minute
            // limit the push is still refused.
            long minutes = elapsedTimeMs / 1000L / 60L;
            if (minutes < pushIntervalLimitMins) {
               AppLog.info("Can't send: Interval length not reached");
               return false;
            }
            // Stamped when the check passes, before any content is chosen, so the interval
            // restarts even if no notification is then posted.
            AppPreferences.instance.prefs.edit().putLong("last_push_time", System.currentTimeMillis()).apply();
         }
         return true;
      }
   }

   /** Sends the next push when the checks of canSend allow one. */
   public void refreshNotification() {
      if (canSend(false)) {
         PushContent content = nextPushContent();
         if (content != null) {
            sendNotification(content);
         }
      }
   }

   /**
    * Round-robin over the host's list, storing the new index before reading the item. A null or
    * empty list returns null and leaves the index untouched.
    */
   public PushContent nextPushContent() {
      List<PushContent> contents = ((AppPushServices.PushHost) this.config.services).getPushContents();
      if (contents == null || contents.isEmpty()) {
         return null;
      }

      // A missing index reads as -1, so the first call picks item 0; with 3 items the stored index
      // runs 0, 1, 2, 0. As it wraps at the list size, a list of fewer than 10 items keeps
      // canSend's "below 10" first-day test true.
      int nextIndex = AppPreferences.instance.prefs.getInt("last_push_index", -1) + 1;
      if (nextIndex >= contents.size()) {
         nextIndex = 0;
      }

      AppPreferences.instance.putInt("last_push_index", nextIndex, false);
      return contents.get(nextIndex);
   }

   /**
    * Builds and posts one notification for content; it assumes context and config.services are
    * set.
    */
   public void sendNotification(PushContent content) {
      int seqNum = content.getType();
      String title = content.getContent();
      Analytics analytics = Analytics.getInstance();
      JSONObject properties = new JSONObject();
      // Each put has its own try, so a failure on push_type still records push_content before
      // tracking.
      try {
         properties.put("push_type", seqNum);
      } catch (JSONException e) {
         e.printStackTrace();
      }
      try {
         properties.put("push_content", title);
      } catch (JSONException e) {
         e.printStackTrace();
      }
      analytics.track("notification_send", properties);

      // Creates the channel only when it is absent; a channel the user muted is left as it is.
      if (!NotificationPermissions.isChannelEnabled(context, "coins_notification")) {
         createNotificationChannel2();
      }

      AppPushServices.PushHost host = (AppPushServices.PushHost) this.config.services;
      // Compact layout with a message and a button; on API 31+ it is both the heads-up and the
      // collapsed view.
      RemoteViews remoteViews = new RemoteViews(host.getContext().getPackageName(), 2131558627);

      String msg;
      // Template 2 fills the title placeholder with the stored diamond count; other templates fill
      // it with the coins.
      if (content.getTemplateResId() == 2) {
         PlayApplication app = AppUtils.application;
         msg = CharSequenceUtil.format(content.getTitle(), MMKV.defaultMMKV().decodeLong("user_diamond_count"));
      } else {
         msg = CharSequenceUtil.format(content.getTitle(), content.getCoins());
      }

      // Html.fromHtml lets the formatted title carry markup such as colours or bold text.
      remoteViews.setTextViewText(2131363145, Html.fromHtml(msg));
      remoteViews.setTextViewText(2131362041, content.getBtnText());

      Intent loadingIntent = new Intent(host.getContext(), SplashActivity.class);
      loadingIntent.putExtra("push_source", "push");
      loadingIntent.putExtra("push_content", content.getContent());
      loadingIntent.putExtra("push_type", content.getType());
      loadingIntent.putExtra("push_payload", content.getPayload());
      // The request code is type + 11453, so each push type gets its own PendingIntent, and
      // FLAG_UPDATE_CURRENT replaces the extras of an earlier one of the same type.
      PendingIntent pendingIntent3 = PendingIntent.getActivity(
              host.getContext(), content.getType().intValue() + 11453, loadingIntent,
              PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

      // The button opens SplashActivity with the push extras but without tapPos.
      remoteViews.setOnClickPendingIntent(2131362041, pendingIntent3);

      RemoteViews contentRemoteViews = this.createContentTemplate(content);

      host = (AppPushServices.PushHost) this.config.services;
      Intent loadingIntent2 = new Intent(host.getContext(), SplashActivity.class);
      loadingIntent2.putExtra("tapPos", 0);
      loadingIntent2.putExtra("push_source", "push");
      loadingIntent2.putExtra("push_type", content.getType());
      loadingIntent2.putExtra("push_content", content.getContent());
      loadingIntent2.putExtra("push_payload", content.getPayload());
      // Keyed by notificationId, so two notifications posted in a row (10, then 11) keep separate
      // extras.
      PendingIntent pendingIntent1 = PendingIntent.getActivity(this.context, this.notificationId, loadingIntent2,
              PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
      PendingIntent pendingIntent2 = PendingIntent.getActivity(this.context, this.notificationId, loadingIntent2,
              PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

      // The same formatted content string serves as both the title and the text of the standard
      // notification.
      Spanned subTitle = Html.fromHtml(CharSequenceUtil.format(content.getContent(), content.getCoins()));

      // Priority 1 is PRIORITY_HIGH, which together with the full-screen intent lets the
      // notification appear as heads-up on older devices.
      NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this.context, "coins_notification").setSmallIcon(this.config.smallIcon).setWhen(System.currentTimeMillis()).setAutoCancel(true).setOngoing(false).setContentTitle(subTitle).setContentText(subTitle).setPriority(1).setContentIntent(pendingIntent1).setFullScreenIntent(pendingIntent2, true);
      if (Build.VERSION.SDK_INT >= 31) {
         notificationBuilder.setCustomHeadsUpContentView(remoteViews);
         notificationBuilder.setCustomContentView(remoteViews);
      } else {
         notificationBuilder.setCustomContentView(contentRemoteViews);
      }

      // The expanded view is always the template layout, whatever the API level.
      notificationBuilder.setCustomBigContentView(contentRemoteViews);

      ((NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(this.notificationId, notificationBuilder.build());

      // Notification ids alternate between 10 and 11
      int notificationLimiter = 10;
      // After posting with 11 the increment gives 12, and 12 - 10 = 2 resets it to 10; after 10 it
      // becomes 11 and stays.
      if (++this.notificationId - notificationLimiter >= 2) {
         this.notificationId = notificationLimiter;
      }
   }

   /**
    * Below API 26 this does nothing. Creating a channel whose id already exists does not reset the
    * importance or sound the user changed.
    */
   public final void createNotificationChannel2() {
      if (Build.VERSION.SDK_INT >= 26) {
         NotificationChannel channel = new NotificationChannel("coins_notification", "Coins Notification", NotificationManager.IMPORTANCE_HIGH);
         channel.setLightColor(-16776961);
         channel.setShowBadge(true);
         channel.setDescription("");
         channel.setLockscreenVisibility(1);
         channel.enableVibration(false);
         channel.setSound(null, null);
         NotificationManager manager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
         manager.createNotificationChannel(channel);
      }
   }

   /**
    * Unknown template ids fall back to the same layout as template 1, and icon ids outside 0–5 get
    * a fallback drawable. Title, content, button text and icon are then filled in.
    */
   private RemoteViews createContentTemplate(PushContent content) {
      AppPushServices.PushHost host = (AppPushServices.PushHost) this.config.services;
      int layoutId;
      switch (content.getTemplateResId()) {
         case 0:
            layoutId = 2131558625;
            break;
         case 1:
            layoutId = 2131558623;
            break;
         case 2:
            layoutId = 2131558624;
            break;
         default:
            layoutId = 2131558623;
      }

      int iconRes;
      switch (content.getIconResId()) {
         case 0:
            iconRes = 2131689629;
            break;
         case 1:
            iconRes = 2131689626;
            break;
         case 2:
            iconRes = 2131689631;
            break;
         case 3:
            iconRes = 2131689630;
            break;
         case 4:
            iconRes = 2131689627;
            break;
         case 5:
            iconRes = 2131689628;
            break;
         default:
            iconRes = 2131689639;
      }

      RemoteViews contentRemoteViews = new RemoteViews(host.getContext().getPackageName(), layoutId);
      // Template 2's layout puts its title in a different text view and shows the stored diamond
      // count instead of coins.
      if (content.getTemplateResId() == 2) {
         PlayApplication app = AppUtils.application;
         String title = CharSequenceUtil.format(content.getTitle(), MMKV.defaultMMKV().decodeLong("user_diamond_count"));
         contentRemoteViews.setTextViewText(2131363169, Html.fromHtml(title));
      } else {
         String title = CharSequenceUtil.format(content.getTitle(), content.getCoins());
         contentRemoteViews.setTextViewText(R.id.tv_title, Html.fromHtml(title));
      }

      // The content line is formatted with the coins in every template.
      contentRemoteViews.setTextViewText(2131363145, Html.fromHtml(CharSequenceUtil.format(content.getContent(), content.getCoins())));
      contentRemoteViews.setTextViewText(2131363175, content.getBtnText());
      contentRemoteViews.setImageViewResource(R.id.iv_icon, iconRes);
      return contentRemoteViews;
   }

   /**
    * Stores has_push_permission as a user property, true only when the app-wide switch is on and
    * the coins channel is not muted. Nothing is sent if analytics is not initialized or the SDK
    * instance is null.
    */
   public void reportPushPermission() {
      boolean isEnable = NotificationPermissions.areNotificationsEnabled2(this.context) && NotificationPermissions.hasChannelPermission(this.context, "coins_notification");
      Analytics analytics = Analytics.getInstance();
      JSONObject properties = new JSONObject();
      try {
         properties.put("has_push_permission", isEnable);
      } catch (JSONException e) {
         e.printStackTrace();
      }
      if (analytics.initialized) {
         ThinkingAnalyticsSDK sdk = Analytics.thinkingSdk;
         if (sdk != null) {
            sdk.user_set(properties);
         }
      }
   }

   public PushNotifier(PushNotifier.PushConfig config) {
      this.config = config;
      this.handler = new Handler(Looper.getMainLooper());
   }

   /**
    * services must be an AppPushServices.PushHost, since every use casts it; smallIcon is the
    * status-bar icon resource.
    */
   public static class PushConfig {
      public PushNotifier.PushServiceHost services;
      public int smallIcon;
   }

   /**
    * Declares no methods; code here reaches the host only through the cast to
    * AppPushServices.PushHost.
    */
   public interface PushServiceHost {
   }
}
