/*
 * Exercises the Tasks tab against BackendServer's three H5 tasks: a video worth 50 coins three
 * times a day, a 30-second news page worth 100, and the featured games. openTasks and claim hold
 * the steps each test repeats. Tests that change server.tasks do so before startApp, so the app's
 * first task fetch sees the change.
 */
package com.game.fungame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.game.fungame.module.tasks.TasksH5Activity;

import org.junit.Test;

/** The Tasks tab: video and web-page tasks paid up to their times, and "finish all" once. */
public class TasksTest extends AppTest {

    /** The Tasks tab's list, once the user has opened the tab. */
    private static RecyclerView openTasks(MainActivity main) throws InterruptedException {
        tapTab(main, 3);
        idle(1000);
        return (RecyclerView) find(main, R.id.rv_task);
    }

    /** Claims the reward the task dialog offers, after its ad. */
    private static void claim(Activity screen) throws InterruptedException {
        // The dialog is reached through its reward text's parent; tv_gem claims, and the 3-second
        // idle leaves time for the ad and the coin post.
        View dialog = (View) find(screen, R.id.tv_task_reward).getParent();
        dialog.findViewById(R.id.tv_gem).performClick();
        idle(3000);
    }

    @Test
    public void aVideoTaskPaysUpToItsTimesAndNoMore() throws Exception {
        MainActivity main = startApp();
        RecyclerView tasks = openTasks(main);
        // Three claims of 50 coins give the 150 checked below.
        for (int claim = 1; claim <= 3; claim++) { // "Watch a video": 50 coins, 3 times
            tasks.getChildAt(0).performClick();
            idle(300);
            claim(main);
            idle(500);
        }
        assertEquals(150, user().coinsBalance);
        assertEquals(main.getString(R.string.done), text(tasks.getChildAt(0), R.id.tv_progress));
        // With task 1 done out of the server's three tasks, the progress reads 1/3.
        assertEquals("1/3", text(main.getWindow().getDecorView(), R.id.tv_pro));
        tasks.getChildAt(0).performClick();
        idle(300);
        // The tasks endpoint marks a task complete once today's claims reach its times, so a
        // fourth click opens no dialog.
        assertNull(find(main, R.id.tv_task_reward));
    }

    @Test
    public void aWebPageTaskCountsDownPaysAndEndsAtItsTimes() throws Exception {
        // Two claims of 100 coins make the 200 checked below.
        server.tasks.get(1).getAsJsonObject().addProperty("times", 2); // "Visit the news page": 100 coins after 30 s
        MainActivity main = startApp();
        openTasks(main).getChildAt(1).performClick();
        TasksH5Activity page = next(main);
        WebView web = (WebView) ((android.view.ViewGroup) page.findViewById(R.id.web_container)).getChildAt(0);
        assertEquals("https://game.example/news", shadowOf(web).getLastLoadedUrl());
        for (int claim = 1; claim <= 2; claim++) {
            // 31 seconds outlast the page's 30-second countdown before the countdown view is
            // tapped.
            idle(31000);
            tap(page, R.id.view_count_down);
            claim(page);
        }
        assertEquals(200, user().coinsBalance);
        assertEquals(View.GONE, page.findViewById(R.id.tv_count_down).getVisibility());
        back();
        idle(3000);
        RecyclerView tasks = (RecyclerView) find(main, R.id.rv_task);
        assertEquals(main.getString(R.string.done), text(tasks.getChildAt(1), R.id.tv_progress));
    }

    @Test
    public void finishAllPaysOnceWhenEveryTaskIsDone() throws Exception {
        // Only task 1 is kept, with one time, so a single video claim finishes every task.
        server.tasks.get(0).getAsJsonObject().addProperty("times", 1); // one task, one video
        while (server.tasks.size() > 1) {
            server.tasks.remove(1);
        }
        MainActivity main = startApp();
        RecyclerView tasks = openTasks(main);
        View finishAll = find(main, R.id.mc_task).findViewById(R.id.animation_view);
        finishAll.performClick();
        idle(300);
        assertNull(find(main, R.id.tv_task_reward)); // not yet: the task isn't done
        tasks.getChildAt(0).performClick();
        idle(300);
        claim(main);
        idle(500);
        finishAll.performClick();
        idle(300);
        claim(main);
        // "+ 1000" is config 40's coins, the All tasks done reward.
        assertEquals("+ 1000", ((TextView) ((View) find(main, R.id.tvOk).getParent()).findViewById(R.id.reward)).getText().toString());
        tap(main, R.id.tvOk);
        assertEquals(50 + 1000, user().coinsBalance);
        finishAll.performClick();
        idle(300);
        // Config 40 has times 1, so a second finish all offers nothing.
        assertNull(find(main, R.id.tv_task_reward));
    }
}
