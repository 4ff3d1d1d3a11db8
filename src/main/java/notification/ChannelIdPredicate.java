/*
 * Predicate that casts each tested object to a NotificationChannel and matches it when the
 * channel's id equals the id given at construction; any other argument type throws
 * ClassCastException.
 */
package notification;

import android.app.NotificationChannel;

import java.util.function.Predicate;

public final class ChannelIdPredicate implements Predicate {

   public final String channelId;

   @Override
   public final boolean test(Object object) {
      String channelId = this.channelId;
      return ((NotificationChannel) object).getId().equals(channelId);
   }

   public ChannelIdPredicate(String channelId) {
      this.channelId = channelId;
   }
}
