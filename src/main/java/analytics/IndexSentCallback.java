/*
 * Singleton callback for a GraphRequest: its one method rejects a null argument, then logs under
 * the APP_EVENTS behavior, with AppIndexSender's tag, that the app index was sent.
 */
package analytics;

import com.facebook.GraphRequest;
import com.facebook.LoggingBehavior;
import com.facebook.internal.t;

import k2.m_2;

import kotlin.jvm.internal.Intrinsics;

public final class IndexSentCallback implements GraphRequest.b_2 {

   public static final IndexSentCallback instance = new IndexSentCallback();

   @Override
   public final void b(m_2 it) {
      Intrinsics.checkNotNullParameter(it, "it");
      t.e.b(LoggingBehavior.APP_EVENTS, AppIndexSender.getTag(), "App index sent to FB!");
   }
}
