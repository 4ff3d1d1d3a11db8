/*
 * Runs the app through the shared AppTest helpers and checks three start-time behaviours: the
 * guide shows only on a first start and survives a rotation, the push service posts a heads-up
 * notification on an unlock only while the app is in the background, and a positive attribution
 * answer changes the stored user type. Each test sets server.newUserType before startApp, because
 * the type the app stores after login is the one the server sends. Both attribution tests go
 * through startAnAttributedInstall, which keeps the SDK silent until Main shows, then injects an
 * answer and flushes the queued requests.
 */
package com.game.fungame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.game.fungame.widget.AppPushServices;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.core.RewardUtils;
import attribution.AttributionResult;
import attribution.AttributionSdk;

/** The guide on a first start, the foreground gate of pushes, and attribution turning a user to type 2. */
public class GuidePushAttributionTest extends AppTest {
    @Test
    public void aFirstStartWalksTheGuideToMainAndASecondStartSkipsIt() throws Exception {
        startApp();
        assertEquals(Arrays.asList(SplashActivity.class, GuideActivity.class, MainActivity.class), screens());
        leaveApp();
        startApp();
        // screens() keeps every screen since the first start, so the second start's screens begin
        // at index 3, after the first start's Splash, Guide and Main.
        List<Class<?>> second = screens().subList(3, screens().size());
        assertEquals(Arrays.asList(SplashActivity.class, MainActivity.class), second);
    }

    @Test
    public void theGuideStillShowsItsPagesAfterThePhoneTurns() throws Exception {
        Activity screen = start(launcher());
        // Polls in 100 ms steps, at most 600 of them (60 s of looper time), until the guide is in
        // front, so a guide that never shows fails the test instead of hanging it.
        for (int step = 0; step < 600 && !(screen instanceof GuideActivity); step++) {
            idle(100);
            screen = settle();
        }
        GuideActivity guide = (GuideActivity) turnThePhone();
        idle(300);
        // The first page is looked up by its fragment tag "f0"; after the turn it must have been
        // restored with its view.
        assertNotNull("the first page shows again", guide.getSupportFragmentManager().findFragmentByTag("f0").getView());
        walkTheGuide(guide);
        idle(500);
        assertTrue("Enter leads to the main screen", settle() instanceof MainActivity);
    }

    @Test
    public void aHeadsUpPushComesInTheBackgroundAndNotWhileMainIsInFront() throws Exception {
        server.newUserType = 2;
        startApp();
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric records the service the app started but does not run it, so it is built here
        // from that recorded intent.
        Robolectric.buildService(AppPushServices.class, shadowOf(app).getNextStartedService()).create();
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // ACTION_USER_PRESENT is the unlock broadcast; the 4 s idle gives any delayed post time to
        // run.
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        idle(4000);
        assertNull("no push while Main is in front", push(notifications));

        leaveApp();
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        idle(4000);
        Notification push = push(notifications);
        assertNotNull("a push in the background", push);
        // A set fullScreenIntent is what makes the notification heads-up.
        assertNotNull("it comes heads-up", push.fullScreenIntent);
    }

    /** The push posted on its channel, or null. */
    private static Notification push(NotificationManager notifications) {
        // Only notifications on the "coins_notification" channel count, and the first one found is
        // returned.
        return shadowOf(notifications).getAllNotifications().stream()
                .filter(notification -> "coins_notification".equals(notification.getChannelId())).findFirst().orElse(null);
    }

    /** Kochava answers "attributed" once the app has logged in and shows Main. */
    private MainActivity startAnAttributedInstall(int serverUserType) throws Exception {
        server.newUserType = serverUserType;
        AttributionSdk kochava = AttributionSdk.getInstance();
        // With no answer, the attribution requests made during start stay queued, so the type
        // check below still sees the server's type.
        kochava.answer = null;
        MainActivity main = startApp();
        assertEquals(serverUserType, RewardUtils.getUserType());
        // A positive result with an empty JSON body; processAttributionRequests hands it to the
        // requests queued during start.
        kochava.answer = new AttributionResult(true, new JSONObject());
        kochava.processAttributionRequests();
        idle(500);
        return main;
    }

    @Test
    public void anAttributedInstallTurnsToTypeTwoWhenTheServerAlsoCountsIt() throws Exception {
        // Server type 3 plus a positive attribution gives type 2.
        MainActivity main = startAnAttributedInstall(3);
        assertEquals(2, RewardUtils.getUserType());
        assertNotNull("Main shows type 2's new-user reward", find(main, R.id.tv_exchange_dollar));
    }

    @Test
    public void anAttributedInstallThatTheServerCountsAsTypeOneStaysTypeOne() throws Exception {
        MainActivity main = startAnAttributedInstall(1);
        // With server type 1 the attribution leaves the type unchanged.
        assertEquals(1, RewardUtils.getUserType());
        assertNull("no new-user reward", find(main, R.id.tv_withdraw));
    }
}
