package com.game.fungame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.game.fungame.module.tasks.TasksH5Activity;
import com.game.fungame.module.web.WebSdkActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;

import org.junit.Test;

/** The link service's pages: My App's web pages and the full-screen page for type-2 users, the link SDK. */
public class WebPagesTest extends AppTest {

    /** Taps the view and closes the income dialog of what it paid. */
    private static void collect(Activity screen, int id) throws InterruptedException {
        tap(screen, id);
        idle(2000);
        tap(screen, R.id.tvOk);
    }

    @Test
    public void aType2UsersWebPagesFillAndPay() throws Exception {
        server.newUserType = 2;
        config(38).addProperty("times", 1);
        MainActivity main = startApp(); // opens on My App, which shows the link service's game pages
        idle(1000);
        TabLayout tabs = (TabLayout) find(main, R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("World 1", tabs.getTabAt(0).getText().toString());
        collect(main, R.id.bubble); // config 15
        assertEquals(200, user().coinsBalance);
        until(() -> find(main, R.id.float_dan) != null);
        collect(main, R.id.float_dan); // config 38
        assertEquals(300, user().coinsBalance);
        until(() -> find(main, R.id.float_dan) != null);
        tap(main, R.id.float_dan);
        idle(2000);
        assertEquals("the gift box pays once a day", 300, user().coinsBalance);
        idle(30000); // the page's countdown
        tap(main, R.id.timer);
        assertNotNull(find(main, R.id.ll_least)); // the surprise egg it offers
        tap(main, R.id.close);
        until(() -> MMKV.defaultMMKV().decodeInt("task_user_play_web_minutes") == 1);
        idle(2000);
        assertEquals(350, user().coinsBalance); // config 43's first minute
    }

    @Test
    public void theIncomeDialogsOkLeadsAType2UserToThePaidWebPage() throws Exception {
        server.newUserType = 2;
        MainActivity main = startApp();
        for (int video = 1; video <= 2; video++) { // the title bar's video reward, twice
            tap(main, R.id.diamond_ll_add);
            tap(main, R.id.tvGem);
            idle(3000);
            tap(main, R.id.tvOk);
            idle(3000);
            if (video == 1) {
                tap(main, R.id.close); // the surprise egg the first OK offers
            }
        }
        ((View) find(main, R.id.tv_play_web_desc).getParent()).findViewById(R.id.tv_gem).performClick();
        WebSdkActivity page = next(main);
        assertEquals("https://game.example/offer/1?uid=" + ANDROID_ID + "&gaid=" + ANDROID_ID + "&pkg=com.game.fungame",
                shadowOf(page.webView).getLastLoadedUrl());
        assertNotNull(find(page, R.id.close_button));
        idle(11000); // web_act_delay_time
        assertEquals(800 + 100, user().coinsBalance); // two videos paid double, then config 44's first game
        collect(page, R.id.float_dan); // config 38
        assertEquals(900 + 100, user().coinsBalance);
    }

    @Test
    public void theLinkSdksPagesCarryTheUsersTokensAndReportTheirImpressions() throws Exception {
        JsonObject link = server.links.get(1).getAsJsonObject().getAsJsonArray("h5").get(0).getAsJsonObject();
        link.addProperty("h5_url", "https://game.example/play/1?uid={uid}&uuid={uuid}&gaid={gaid}&pkg={pkg}");
        MainActivity main = startApp();
        tapTab(main, 3);
        idle(1000);
        ((RecyclerView) find(main, R.id.rv_task)).getChildAt(2).performClick(); // the task showing the game links
        TasksH5Activity page = next(main);
        idle(1000);
        assertEquals("https://game.example/play/1?uid=" + ANDROID_ID + "&uuid=" + ANDROID_ID + "&gaid=" + ANDROID_ID
                + "&pkg=com.game.fungame", shadowOf((WebView) find(page, R.id.web_view)).getLastLoadedUrl());
        until(() -> !server.events.isEmpty());
        JsonObject impression = server.events.get(0);
        assertEquals("impression", impression.get("action").getAsString());
        assertEquals(link.get("id").getAsString(), impression.get("id").getAsString());
        assertEquals("tab", impression.get("page").getAsString());
    }
}
