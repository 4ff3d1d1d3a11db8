/*
 * Defers one of eleven actions on a single captured target until the Runnable runs. The actions
 * are kinds 0 to 9 plus a default. The kind set at construction decides which static method or
 * call receives the target and how the target is cast. A target of the wrong type for its kind
 * throws ClassCastException only when run executes, not at construction.
 */
package com.applovin.exoplayer2.callbacks;

import android.content.Context;
import android.view.ViewGroup;

import com.applovin.exoplayer2.ui.f_2;
import com.applovin.impl.sdk.a.g_2;
import com.facebook.internal.FetchedAppSettingsManager;
import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.services.ads.UnityAdsImplementation;

import kotlin.jvm.internal.Intrinsics;

import ads.mediation.adapter.MaxRewardedAdController;
import ads.mediation.adapter.MaxRewardedListener;

// Runnable whose action is selected by the kind passed to the constructor.
public final class d_2 implements Runnable {
   public final int a;
   public final Object b;

   public d_2(Object target, int kind) {
      this.a = kind;
      this.b = target;
   }

   @Override
   public final void run() {
      switch (this.a) {
         case 0:
            // The target must be a Context here.
            ProfileInstallerInitializer.b((Context)this.b);
            return;
         case 1:
            f_2.u((f_2)this.b);
            return;
         case 2:
            com.applovin.impl.adview.activity.b.f_2.q((com.applovin.impl.adview.activity.b.f_2)this.b);
            return;
         case 3:
            com.applovin.impl.adview.b_2.s((com.applovin.impl.adview.b_2)this.b);
            return;
         case 4:
            g_2.s((g_2)this.b);
            return;
         case 5:
            com.applovin.impl.sdk.b.b_2.d((com.applovin.impl.sdk.b.b_2)this.b);
            return;
         case 6:
            com.applovin.impl.sdk.network.f_2.d((com.applovin.impl.sdk.network.f_2)this.b);
            return;
         case 7: {
            // Runs the settings callback directly. The manager is only read into a local.
            FetchedAppSettingsManager.a_2 callback = (FetchedAppSettingsManager.a_2)this.b;
            FetchedAppSettingsManager manager = FetchedAppSettingsManager.a;
            callback.a();
            return;
         }
         case 8: {
            ViewGroup container = (ViewGroup)this.b;
            // A null container fails this check with an exception before any view is removed.
            Intrinsics.checkNotNullParameter(container, "$container");
            container.removeAllViews();
            return;
         }
         case 9:
            UnityAdsImplementation.a((IUnityAdsTokenListener)this.b);
            return;
         // Kind 10 and any other unlisted kind treat the target as a rewarded-ad listener and
         // reset and reload the ad of its owner.
         default:
            MaxRewardedAdController.resetAndReload(((MaxRewardedListener)this.b).owner);
            return;
      }
   }
}
