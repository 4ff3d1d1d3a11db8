/*
 * Routes clicks for four kinds of owner through one class, chosen by the kind fixed at
 * construction. Kind 0 goes from the guide screen to the main screen and finishes the guide. Kind
 * 2 calls the router and then restarts at the splash screen. Kind 1 and the default case hand the
 * click to static handlers on WebAppActivity and NativeAd. Every branch casts the owner, so the
 * owner type must match the kind.
 */
package com.game.fungame;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.game.fungame.web.ui.WebAppActivity;
import com.safedk.android.utils.Logger;
import com.vungle.ads.NativeAd;

import language.ActivityRouter;

public final class NavigationClickListener implements View.OnClickListener {

    public final int kind;
    public final Object owner;

    public NavigationClickListener(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    Activity activity = (GuideActivity) this.owner;
                    safedkStartActivity(activity, new Intent(activity, MainActivity.class));
                    // The guide is finished after the start call, which removes it from the back
                    // stack so Back from the main screen does not return to it.
                    activity.finish();
                    return;
                }
            case 1:
                WebAppActivity.onEventClick((WebAppActivity) this.owner, view);
                return;
            case 2:
                {
                    Context context = (Context) this.owner;
                    ActivityRouter.getInstance().navigate(context, 1);
                    Intent intent = new Intent(context, SplashActivity.class);
                    // Together these flags clear the existing task so the splash screen starts a
                    // fresh back stack. NEW_TASK is also what allows starting from a context that
                    // is not an activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    safedkStartActivity(context, intent);
                    return;
                }
            default:
                NativeAd.e((NativeAd) this.owner, view);
                return;
        }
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
