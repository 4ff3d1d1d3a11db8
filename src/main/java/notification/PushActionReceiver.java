/*
 * Broadcast receiver that logs each received action and defers the real handling rather than
 * acting inline. It holds the PushNotifier whose main-looper handler runs that deferred work, plus
 * a list that the deferred task gets as given. Nothing is done synchronously beyond the log line.
 */
package notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.applovin.exoplayer2.dispatch.BroadcastPushTask;

import java.util.List;

import cn.hutool.core.text.CharSequenceUtil;
import logging.AppLog;

public final class PushActionReceiver extends BroadcastReceiver {

   public final PushNotifier notifier;

   /**
    * Stored as passed in, without a copy, so changes the caller makes before the delay ends are
    * seen by the task.
    */
   public final List contents;

   public static final int INITIAL_VALUE = 0;

   @Override
   public final void onReceive(Context context, Intent intent) {
      // intent.getAction() may be null; the format call then just prints it.
      AppLog.trace(CharSequenceUtil.format("receive broadcast action: {}", intent.getAction()));
      Handler handler = this.notifier.handler;
      List contents = this.contents;
      // Waits 3 s on the notifier's main-looper handler before running BroadcastPushTask with this
      // receiver, the captured list and the intent.
      handler.postDelayed(new BroadcastPushTask(this, contents, intent, 5), 3000L);
   }

   public PushActionReceiver(PushNotifier notifier, List contents) {
      this.notifier = notifier;
      this.contents = contents;
   }
}
