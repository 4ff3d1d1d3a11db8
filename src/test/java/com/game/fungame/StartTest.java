/*
 * Starts the app through AppTest's startApp against the in-memory BackendServer. It then checks
 * what the launch leaves behind: the server's user, the uuid in MMKV, the login data and link
 * lists in static fields, and the main screen's views. The other tests cover an unreachable
 * backend, a language switch that restarts at the splash, and the exit confirmation on back.
 */
package com.game.fungame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.game.fungame.databinding.ActivityMainBinding;
import com.game.fungame.web.util.AdCache;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;

import org.junit.Test;

import app.core.RewardUtils;
import backend.BackendServer;

/** The start: the launcher activity logs the device in and goes on to the main screen. */
public class StartTest extends AppTest {
    @Test
    public void startLogsInAndShowsTheUserOnTheMainScreen() throws Exception {
        Activity screen = startApp();
        // users keeps insertion order, so this is the first user the server created; login looks a
        // user up by androidId before creating one.
        BackendServer.User user = server.users.values().iterator().next();
        assertEquals(ANDROID_ID, user.device);
        // The app keeps the server's uuid, a random 32-character hex string, under the MMKV key
        // "uuid".
        assertEquals(user.uuid, MMKV.defaultMMKV().decodeString("uuid"));
        assertNotNull(RewardUtils.loginData);
        ActivityMainBinding binding = ((MainActivity) screen).getBinding();
        assertEquals(user.name, binding.titleBar.getUserLevel().getText().toString());
        assertEquals("ID: " + user.id, ((TextView) binding.viewMainDrawer.findViewById(R.id.tv_user_id)).getText().toString());
    }

    @Test
    public void startFillsTheLinkListsFromTheLinkService() throws Exception {
        // The lists are static, so they are emptied first; otherwise the wait below could pass on
        // links left by an earlier test.
        AdCache.adList = new ArrayList<>();
        AdCache.gameList = new ArrayList<>();
        AdCache.videoList = new ArrayList<>();
        AdCache.spareList = new ArrayList<>();
        startApp();
        // The lists fill only after the link service replies, so the test waits; the server's four
        // groups are ad, game, video and spare.
        until(() -> !AdCache.adList.isEmpty() && !AdCache.gameList.isEmpty()
                && !AdCache.videoList.isEmpty() && !AdCache.spareList.isEmpty());
        assertNotNull(AdCache.gameList.get(0).h5_url);
    }

    @Test
    public void withTheBackendDownTheAppStillReachesTheMainScreen() throws Exception {
        // With the server stopped, login fails as with no network, so loginData stays null.
        server.stop();
        startApp();
        assertNull(RewardUtils.loginData);
    }

    @Test
    public void switchingTheLanguageRestartsAtTheSplashInThatLanguage() throws Exception {
        MainActivity main = startApp();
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
        MainActivity main = startApp();
        main.onBackPressed();
        idle(1000);
        assertTrue(!main.isFinishing());
        tap(main, R.id.exit);
        assertTrue(main.isFinishing());
    }
}
