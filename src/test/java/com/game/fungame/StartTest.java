package com.game.fungame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.game.fungame.databinding.ActivityMainBinding;
import com.tencent.mmkv.MMKV;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.core.RewardUtils;
import backend.BackendServer;

/** The start: the launcher activity logs the device in and goes on to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private static final List<ActivityController<? extends Activity>> started = new ArrayList<>();
    private BackendServer server;

    /** Ends the screens as the system would, then the backend. */
    @After
    public void tearDown() {
        for (ActivityController<? extends Activity> controller : started) {
            controller.pause().stop().destroy();
        }
        started.clear();
        if (server != null) {
            server.stop();
        }
        System.clearProperty(BackendServer.SERVER_PROPERTY);
    }

    static Activity start(Intent intent) throws Exception {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        started.add(controller);
        return controller.get();
    }

    /** Starts the launcher activity and follows the activities it starts until the main screen. */
    static Activity startApp() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = start(launch);
        for (int step = 0; step < 600 && !(screen instanceof MainActivity); step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(5);
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) {
                screen = start(next);
            }
        }
        return screen;
    }

    @Test
    public void startLogsInAndShowsTheUserOnTheMainScreen() throws Exception {
        server = BackendServer.start();
        Activity screen = startApp();
        assertTrue(screen instanceof MainActivity);
        BackendServer.User user = server.users.values().iterator().next();
        assertEquals(user.uuid, MMKV.defaultMMKV().decodeString("uuid"));
        assertNotNull(RewardUtils.loginData);
        ActivityMainBinding binding = ((MainActivity) screen).getBinding();
        assertEquals(user.name, binding.titleBar.getUserLevel().getText().toString());
        assertEquals("ID: " + user.id, ((TextView) binding.viewMainDrawer.findViewById(R.id.tv_user_id)).getText().toString());
    }

    @Test
    public void withTheBackendDownTheAppStillReachesTheMainScreen() throws Exception {
        server = BackendServer.start();
        server.stop();
        server = null;
        Activity screen = startApp();
        assertTrue(screen instanceof MainActivity);
        assertNull(RewardUtils.loginData);
    }

    @Test
    public void switchingTheLanguageRestartsAtTheSplashInThatLanguage() throws Exception {
        server = BackendServer.start();
        MainActivity main = (MainActivity) startApp();
        main.getBinding().viewMainDrawer.getBind().lanRu.performClick();
        Intent restart = shadowOf(main).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        Activity splash = start(restart);
        assertEquals("ru", splash.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("Обзор", splash.getString(R.string.tab_discover));
    }

    @Test
    public void backOnTheMainScreenAsksBeforeLeaving() throws Exception {
        server = BackendServer.start();
        MainActivity main = (MainActivity) startApp();
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(!main.isFinishing());
        android.view.View exit = main.getWindow().getDecorView().findViewById(R.id.exit);
        exit.performClick();
        assertTrue(main.isFinishing());
    }
}
