/*
 * Static helpers that read the app's notification state through NotificationManagerCompat and open
 * the app's notification settings. All app-wide checks go through areNotificationsEnabled2, and
 * hasChannelPermission adds a per-channel importance test on top of it. Below API 26 there are no
 * channels, so both channel checks answer true there. isChannelEnabled only tests that a channel
 * exists, which PushNotifier uses to decide whether to create it.
 */
package notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import logging.AppLog;

import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class NotificationPermissions {

   /**
    * The app-wide switch wins. A channel with this id that was never created counts as allowed,
    * and an existing one is allowed unless its importance is IMPORTANCE_NONE. Only the first match
    * is checked.
    */
   public static boolean hasChannelPermission(Context context, final String channelId) {
      boolean areEnabled = areNotificationsEnabled2(context);
      if (!areEnabled) {
         return false;
      } else if (Build.VERSION.SDK_INT < 26) {
         return true;
      } else {
         NotificationManagerCompat notificationManger = NotificationManagerCompat.from(context);
         List<NotificationChannel> notificationChannels = notificationManger.getNotificationChannels();
         // Logs the id and importance of each matching channel as debug output only; the answer
         // comes from the filter below.
         for (NotificationChannel notificationChannel : notificationChannels) {
            if (notificationChannel.getId().equals(channelId)) {
               AppLog.debug(new StringBuilder("notificationChannel id: ").append(notificationChannel.getId()).append(" importance:").append(notificationChannel.getImportance()).toString());
            }
         }

         Predicate<NotificationChannel> channelIdPredicate = new ChannelIdPredicate(channelId);
         List<NotificationChannel> channels = notificationChannels.stream().filter(channelIdPredicate).collect(Collectors.toList());
         // For example, a channel muted by the user (IMPORTANCE_NONE) gives false, while an id
         // absent from the list gives true.
         return channels.isEmpty() || ((NotificationChannel) channels.get(0)).getImportance() != NotificationManager.IMPORTANCE_NONE;
      }
   }

   /**
    * Checks existence only, ignoring importance and the app-wide switch, so a muted channel still
    * returns true.
    */
   public static boolean isChannelEnabled(Context context, String channelId) {
      if (Build.VERSION.SDK_INT < 26) {
         return true;
      } else {
         NotificationManagerCompat notificationManger = NotificationManagerCompat.from(context);
         List<NotificationChannel> notificationChannels = notificationManger.getNotificationChannels();
         for (NotificationChannel notificationChannel : notificationChannels) {
            if (notificationChannel.getId().equals(channelId)) {
               return true;
            }
         }
         return false;
      }
   }

   /** Whether the app may post notifications at all. */
   public static boolean hasPermission(Context context) {
      return areNotificationsEnabled2(context);
   }

   /** Opens the system's notification settings of this app. */
   public static void goToSettingNotification(Context context) {
      // The extra names this app's package, so the settings screen opens on this app's page.
      Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
      intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
      context.startActivity(intent);
   }

   /**
    * Reads the app-wide notification switch; hasPermission and hasChannelPermission both rely on
    * it.
    */
   public static boolean areNotificationsEnabled2(Context context){
      NotificationManagerCompat notificationManger = NotificationManagerCompat.from(context);
      boolean areEnabled = notificationManger.areNotificationsEnabled();
      return areEnabled;
   }

}
