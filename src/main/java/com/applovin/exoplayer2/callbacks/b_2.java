/*
 * Packages a target, an int code and a data object into a Runnable so the call can run later on
 * whatever executes it. The last constructor argument picks the call: kind 0 reports a diagnostic
 * to a profile-installer callback, and any other kind sends an event to a set of listeners.
 */
package com.applovin.exoplayer2.callbacks;

import com.applovin.exoplayer2.l.p_2;

import java.util.concurrent.CopyOnWriteArraySet;

// Runnable whose action is selected by the kind passed last to the constructor.
public final class b_2 implements Runnable {
   public final int a;
   public final Object c;
   public final int b;
   public final Object d;

   public b_2(Object target, int code, Object data, int kind) {
      this.a = kind;
      this.c = target;
      this.b = code;
      this.d = data;
   }

   @Override
   public final void run() {
      switch (this.a) {
      case 0:
         // The code and data are passed unchanged to the diagnostics callback.
         ProfileInstaller.a((ProfileInstaller.DiagnosticsCallback)this.c, this.b, this.d);
         return;
      default:
         // For this branch the target must be the listener set and the data the event to send.
         p_2.b((CopyOnWriteArraySet)this.c, this.b, (p_2.a_2)this.d);
         return;
      }
   }
}
