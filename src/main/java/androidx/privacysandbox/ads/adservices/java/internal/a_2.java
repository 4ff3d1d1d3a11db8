/*
 * Holds two captured objects and reuses them for two unrelated callbacks: as a future resolver it
 * hands the pending value, the second object and the completer to CoroutineAdapterKt.a, and as a
 * player event listener it forwards both objects with the event to a static handler.
 */
package androidx.privacysandbox.ads.adservices.java.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import async.PendingValue;

import com.applovin.exoplayer2.a.b_2;
import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.l.p_2;

// Shared holder: bridges a pending coroutine result to a future, or forwards a player event.
public final class a_2 implements CallbackToFutureAdapter.Resolver, p_2.a_2 {
   /**
    * Cast to PendingValue by attachCompleter but to b_2.a_2 by invoke, so an instance works only
    * in the role whose types it was built with.
    */
   public final Object a;
   public final Object b;

   public a_2(Object first, Object second) {
      this.a = first;
      this.b = second;
   }

   @Override
   public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
      return CoroutineAdapterKt.a((PendingValue)this.a, this.b, completer);
   }

   @Override
   public void invoke(Object event) {
      com.applovin.exoplayer2.a.a_2.W((b_2.a_2)this.a, (ac_2)this.b, (b_2)event);
   }
}
