/*
 * Covers the game screens reached from Discover. The hot list and a category list load page by
 * page as they are scrolled to the end, and a row opens a game's detail. PlayGameActivity pays a
 * timed reward and hands the play time back, tasks done by playing are claimed, and My App lists
 * the played games. openFirstHotGame is the shared path into GameDetailActivity, and income reads
 * the amount from the reward dialog that holds tvOk. Server game data is edited before startApp so
 * the app loads the changed tasks.
 */
package com.game.fungame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.game.fungame.module.Category.GameCategoryActivity;
import com.game.fungame.module.Discover.PopularAdapter;
import com.game.fungame.module.GameDetail.GameDetailActivity;
import com.game.fungame.module.GameDetail.PlayGameActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonElement;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;
import org.junit.Test;

/** Games: Discover and a category page by page, a game's detail, playing it, its tasks, My App. */
public class GamesTest extends AppTest {

    /** The user scrolls the list to its end. */
    private static void scrollToEnd(RecyclerView list) throws InterruptedException {
        // Reaching the last item makes the list ask for its next page; the idle lets that page
        // arrive.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle(1000);
    }

    /** From Discover, the first hot game's Play (scrolled into view) opens its detail. */
    private GameDetailActivity openFirstHotGame(MainActivity main) throws Exception {
        idle(1000);
        RecyclerView hot = (RecyclerView) find(main, R.id.popular_rv);
        // Back to the top first, then 150 px further, so the first game's Play control is on
        // screen when it is tapped.
        hot.scrollToPosition(0);
        idle(300);
        hot.scrollBy(0, 150);
        idle(300);
        tap(main, R.id.ll_play);
        return next(main);
    }

    /** The amount the income dialog on the screen shows. */
    private static String income(Activity screen) {
        // The reward text shares a parent with the dialog's tvOk button, so it is found through
        // tvOk's parent.
        return ((TextView) ((View) find(screen, R.id.tvOk).getParent()).findViewById(R.id.reward)).getText().toString();
    }

    @Test
    public void discoverShowsTheHotGamesPageByPageAndOpensOnesDetail() throws Exception {
        MainActivity main = startApp();
        idle(1000);
        RecyclerView hot = (RecyclerView) find(main, R.id.popular_rv);
        PopularAdapter list = (PopularAdapter) hot.getAdapter();
        assertEquals(10, list.getData().size()); // a page: nine games and the ad row
        // Five scrolls load pages 2 to 6, after which the list holds every server game plus the
        // one ad row.
        for (int page = 2; page <= 6; page++) {
            scrollToEnd(hot);
        }
        assertEquals(server.games.size() + 1, list.getData().size());
        GameDetailActivity detail = openFirstHotGame(main);
        // The first hot game is "World 1".
        assertEquals("World 1", text(detail.getWindow().getDecorView(), R.id.game_title));
    }

    @Test
    public void aCategoryShowsItsGamesPageByPageAndOpensOnesDetail() throws Exception {
        MainActivity main = startApp();
        tap(main, R.id.more2);
        GameCategoryActivity category = next(main);
        idle(1000);
        assertEquals(10, category.getGameAdapter().getData().size()); // category 0 has 12 games, 10 a page
        RecyclerView games = category.findViewById(R.id.rv_game);
        scrollToEnd(games);
        // Waits for page 2 to add the category's last two games, bringing the count to 12.
        until(() -> category.getGameAdapter().getData().size() == 12);
        SmartRefreshLayout refresh = category.findViewById(R.id.smartFreshLayout);
        refresh.autoRefresh(); // the user pulls the list down: page 1 again, and the spinner goes
        idle(2000);
        assertEquals(RefreshState.None, refresh.getState());
        assertEquals(12, category.getGameAdapter().getData().size()); // the list at its end loads page 2 once more
        scrollToEnd(games);
        // Position 11 is the twelfth and last game, "World 12".
        games.getLayoutManager().findViewByPosition(11).performClick();
        next(category);
        idle(1500);
        Activity detail = settle();
        assertEquals("World 12", text(detail.getWindow().getDecorView(), R.id.game_title));
    }

    @Test
    public void aGameWhoseAnyDayAndFirstDayTasksAreClosedStillListsItsLaterDays() throws Exception {
        for (JsonElement task : server.games.get(0).getAsJsonObject().getAsJsonArray("tasks")) {
            // Days 0 and 1 are the any-day and first-day tasks; only those are closed.
            if (task.getAsJsonObject().get("retentionDay").getAsInt() <= 1) {
                task.getAsJsonObject().addProperty("status", 0); // not open to this user
            }
        }
        MainActivity main = startApp();
        GameDetailActivity detail = openFirstHotGame(main);
        idle(1000);
        String start = detail.getString(R.string.start);
        // The day 2 and day 3 rows, labelled start plus the day number, must still be listed.
        assertNotNull(row(detail, R.id.rv_task, start + " 2"));
        assertNotNull(row(detail, R.id.rv_task, start + " 3"));
    }

    @Test
    public void playingAGamePaysItsTimedRewardAndHandsThePlayTimeBack() throws Exception {
        MainActivity main = startApp();
        GameDetailActivity detail = openFirstHotGame(main);
        tap(detail, R.id.start_play);
        PlayGameActivity play = next(detail);
        idle(12000); // the first reward fills in play_reward_second's first 10 s
        tap(play, R.id.animation_view);
        // The timed reward is offered doubled through an ad.
        assertEquals("Get it x 2", text(play.getWindow().getDecorView(), R.id.tvGem));
        tap(play, R.id.tvGem);
        idle(3000);
        // The dialog and the server balance both read 200, so the claim reached the backend.
        assertEquals("+ 200", income(play));
        assertEquals(200, user().coinsBalance);
        tap(play, R.id.tvOk);
        back();
        tap(play, R.id.exit);
        // exit finishes the screen with the play time under "time" in its result; the same value
        // is kept in MMKV's playTimeRecord JSON under key "1".
        long time = shadowOf(play).getResultIntent().getLongExtra("time", 0);
        assertTrue(time > 0);
        assertEquals(String.valueOf(time), new JSONObject(MMKV.defaultMMKV().decodeString("playTimeRecord")).getString("1"));
        // After play, the detail screen is the one shown again.
        assertSame(detail, settle());
    }

    @Test
    public void aTaskDoneByPlayingIsClaimedAndPaysTheUser() throws Exception {
        for (JsonElement game : server.games) {
            for (JsonElement task : game.getAsJsonObject().getAsJsonArray("tasks")) {
                // With timeRequired set to 1 on every task, one second of play completes a task.
                task.getAsJsonObject().addProperty("timeRequired", 1); // done after a second of play
            }
        }
        MainActivity main = startApp();
        GameDetailActivity detail = openFirstHotGame(main);
        tap(detail, R.id.start_play);
        PlayGameActivity play = next(detail);
        Thread.sleep(1500); // the play time is counted on the wall clock
        back();
        tap(play, R.id.exit);
        settle();
        idle(2000);
        // today's task: its count comes back from the server, and its reward is offered
        View today = ((RecyclerView) detail.findViewById(R.id.recyclerViewSubTasks)).getChildAt(0);
        // "1 / 2" shows that one play was counted of the two the today task needs, and the row now
        // offers its reward.
        assertEquals("1 / 2", text(today, R.id.tvProgress));
        assertEquals(detail.getString(R.string.string_receive), text(today, R.id.tvStatus));
        ((NestedScrollView) detail.findViewById(R.id.rv_task).getParent().getParent()).scrollTo(0, 400);
        // The scroll above brings the task's button into view before it is clicked.
        today.findViewById(R.id.tvStatus).performClick();
        idle(300);
        // tv_gem takes the reward in the dialog; the +100 shown matches the server balance.
        tap(detail, R.id.tv_gem);
        idle(3000);
        assertEquals("+ 100", income(detail));
        assertEquals(100, user().coinsBalance);
    }

    @Test
    public void myAppListsThePlayedGamesAndARefreshDoesNotRepeatThem() throws Exception {
        MainActivity main = startApp();
        openFirstHotGame(main); // a game whose detail was opened counts as played
        idle(1000);
        back();
        idle(2500);
        tapTab(main, 1);
        idle(2000);
        ((AppBarLayout) find(main, R.id.app_bar_layout)).setExpanded(false, false); // the user scrolls past the ad
        idle(300);
        RecyclerView history = (RecyclerView) find(main, R.id.history_rv);
        // The one played game gives one history row.
        assertEquals(1, history.getAdapter().getItemCount());
        ((SmartRefreshLayout) find(main, R.id.smartFreshLayout)).autoRefresh();
        idle(2000);
        // Still 1 after the refresh, so reloading replaces the list and does not append the same
        // game again.
        assertEquals(1, history.getAdapter().getItemCount());
        assertEquals("World 1", text(history.getChildAt(0), R.id.title));
        history.getChildAt(0).performClick();
        Activity detail = next(main);
        // The history row opens the game's detail.
        assertTrue(detail instanceof GameDetailActivity);
    }
}
