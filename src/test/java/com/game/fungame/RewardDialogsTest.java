/*
 * Checks each reward dialog reached from Main: the labels it shows, that its claim raises the
 * server's coinsBalance and the title-bar figure to the same total, and that it is not offered
 * again once its daily limit is hit. Some tests lower a limit by setting "times" on a config type
 * before the app starts. pastTheCheckIn cancels the start check-in, so those tests begin at 500
 * coins. paid waits on the title bar and then compares the server's balance, so each expected
 * figure is a running total: 500 + 200 means the 500 from the check-in plus a 200 reward.
 */
package com.game.fungame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.game.fungame.data.bean.TodayTaskBean;
import com.game.fungame.module.web.WebSdkActivity;
import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Test;

import app.reward.TodayTaskAdapter;

/**
 * The reward dialogs a user meets from the main screen: what each shows, what its claim pays on
 * the server and in the title bar, and that each stays shut once its daily limit is reached.
 */
public class RewardDialogsTest extends AppTest {
    @Test
    public void theCheckInAtTheStartPaysItsMultipleAfterTheAdAndIsDoneForTheDay() throws Exception {
        MainActivity main = startApp();
        // tv_cancel appears once the start check-in dialog is up.
        until(() -> find(main, R.id.tv_cancel) != null);
        // The doubled check-in pays 1000, twice the plain 500 shown.
        assertEquals("Check in x 2", text(main, R.id.tv_gem));
        assertEquals(" 500", text(main, R.id.reward));
        tap(main, R.id.tv_gem);
        idle(1000);
        assertEquals("paid only once the rewarded ad is over", 0, user().coinsBalance);
        paid(main, 1000);
        tapWhenShown(main, R.id.tvOk);

        tapTab(main, 2);
        // After the claim, the Exchange tab's check-in task (config type 2) reads Done.
        assertEquals("Done", todayTaskButton(main, 2).getText().toString());
        // The task label with "2" and "  (1/2)" means one of the two check-in days is counted.
        assertTrue("the check-in counts toward the streak", row(main, R.id.exhange_rv_daily_task,
                main.getString(R.string.sign_in_for_days, "2") + "  (1/2)") != null);
        // Tapping today in the check-in row would reopen the dialog if a check-in were still due.
        tapTodayInTheCheckInRow(main);
        assertNull("no second check-in today", find(main, R.id.tv_gem));
    }

    @Test
    public void aCancelledCheckInPaysThePlainAmountAndIsAlsoDoneForTheDay() throws Exception {
        MainActivity main = startApp();
        // Cancel pays the plain 500 without an ad.
        tapWhenShown(main, R.id.tv_cancel);
        paid(main, 500);
        tapWhenShown(main, R.id.tvOk);

        tapTab(main, 2);
        tapTodayInTheCheckInRow(main);
        assertNull("no second check-in today", find(main, R.id.tv_gem));
    }

    @Test
    public void anUnknownUserIsOfferedTheVideoRewardAfterTheCheckIn() throws Exception {
        // A type 3 user is offered a video reward after the check-in; it shows 200 and its x 2
        // button pays 400, so the total is 1000 + 400.
        server.newUserType = 3;
        MainActivity main = startApp();
        tapWhenShown(main, R.id.tv_gem);
        tapWhenShown(main, R.id.tvOk);
        assertEquals("Get it x 2", text(main, R.id.tv_gem));
        assertEquals(" 200", text(main, R.id.reward));
        tap(main, R.id.tv_gem);
        paid(main, 1000 + 400);
    }

    @Test
    public void theFloatingDiamondsAndGoldPayWhatTheyShowUpToTheirDailyLimits() throws Exception {
        // Diamonds (38) may be collected twice a day and gold (37) once.
        config(38).addProperty("times", 2);
        config(37).addProperty("times", 1);
        MainActivity main = pastTheCheckIn();
        tap(main, R.id.float_view_diamonds_1);
        // The first diamond float takes the doubled form: +200, so the balance goes from 500 to
        // 700.
        assertEquals("+200", text(main, R.id.tv_reward_double));
        assertEquals("Get x 2", text(main, R.id.tv_get_more));
        tap(main, R.id.float_btn_get_more);
        paid(main, 500 + 200);
        tapWhenShown(main, R.id.tvOk);

        tap(main, R.id.float_view_diamonds_2);
        // The second diamond float is taken plainly: +100, so the balance goes from 700 to 800.
        assertEquals("+100", text(main, R.id.tv_reward_normal));
        tap(main, R.id.float_btn_get);
        paid(main, 700 + 100);
        tapWhenShown(main, R.id.tvOk);
        tap(main, R.id.float_view_diamonds_1);
        // The third diamond tap brings no get-more button, because the limit of 2 is reached.
        assertNull("diamonds collected twice today", find(main, R.id.float_btn_get_more));

        tap(main, R.id.float_view_gold_1);
        assertEquals("+5", text(main, R.id.tv_reward_gold));
        tap(main, R.id.float_btn_get_more);
        // Gold pays into diamonds: user_golden_count reaches 5, the server's diamondsBalance is 5,
        // and coins stay at 800.
        until(() -> MMKV.defaultMMKV().decodeInt("user_golden_count", 0) == 5);
        assertEquals(5, user().diamondsBalance);
        tap(main, R.id.float_view_gold_2);
        assertNull("gold collected once today", find(main, R.id.float_btn_get_more));
        assertEquals(800, user().coinsBalance);
    }

    @Test
    public void theChestPaysTheVideoRewardUntilTheLimitItSharesWithTheTitleBar() throws Exception {
        // The chest (config 15) is allowed once a day.
        config(15).addProperty("times", 1);
        MainActivity main = pastTheCheckIn();
        tap(main, R.id.animation_treasure_chest);
        // tvGet pays the video reward of 200, so the balance goes from 500 to 700.
        tap(main, R.id.tvGet);
        paid(main, 500 + 200);
        tapWhenShown(main, R.id.tvOk);

        tap(main, R.id.animation_treasure_chest);
        assertNull("no second chest today", find(main, R.id.tvGet));
        // The title-bar plus counts against the same limit, so after one chest it opens no video
        // dialog either.
        main.getBinding().titleBar.findViewById(R.id.diamond_ll_add).performClick();
        idle(500);
        assertNull("nor a title-bar video", find(main, R.id.tvGem));
    }

    @Test
    public void theTitleBarPlusPaysTheVideoRewardThenLeadsOnToTheSurpriseEgg() throws Exception {
        server.newUserType = 3;
        config(15).addProperty("times", 1);
        MainActivity main = pastTheCheckIn();
        View plus = main.getBinding().titleBar.findViewById(R.id.diamond_ll_add);
        plus.performClick();
        idle(500);
        assertEquals(" 200", text(main, R.id.reward));
        tap(main, R.id.tvGem);
        paid(main, 500 + 400);
        // With a limit of 1, the plus stops being clickable once its reward is paid.
        assertFalse("its daily limit is reached", plus.isClickable());

        tapWhenShown(main, R.id.tvOk);
        // After the income dialog closes, the surprise egg dialog (ll_least) follows.
        until(() -> find(main, R.id.ll_least) != null);
    }

    @Test
    public void theSurpriseEggPaysThePickedBoxOnceADay() throws Exception {
        // The egg (config 39) is allowed once a day; it is opened from the Exchange tab's today
        // task of type 32.
        config(39).addProperty("times", 1);
        MainActivity main = pastTheCheckIn();
        tapTab(main, 2);
        todayTaskButton(main, 32).performClick();
        idle(500);
        tap(main, R.id.ll_less);
        // The ll_less box pays 300, so the balance goes from 500 to 800.
        paid(main, 500 + 300);
        tapWhenShown(main, R.id.tvOk);
        idle(1000);
        assertNull("the next reward offered is not another egg", find(main, R.id.ll_least));
    }

    @Test
    public void aTypeTwoUsersRewardsLeadToTheEggThenToAWebPageWhoseBubblePaysOnce() throws Exception {
        server.newUserType = 2;
        config(15).addProperty("times", 1);
        MainActivity main = startApp();
        // A type 2 user first gets the new-user reward of 1000.
        tapWhenShown(main, R.id.tv_withdraw);
        paid(main, 1000);
        idle(4000);
        // the check-in shows by itself once an ad is ready, else from today's row on the Exchange tab
        tapTodayInTheCheckInRow(main);
        tapWhenShown(main, R.id.tv_gem);
        // The doubled check-in adds 1000, then the egg adds 100, so the balance reaches 2100.
        paid(main, 1000 + 1000);
        tapWhenShown(main, R.id.tvOk);
        tapWhenShown(main, R.id.ll_least);
        paid(main, 2000 + 100);
        tapWhenShown(main, R.id.tvOk);

        tapWhenShown(main, R.id.tv_gem);
        // This time the gem button leads to WebSdkActivity rather than paying in a dialog.
        Activity web = next(main);
        assertTrue(web instanceof WebSdkActivity);
        tapWhenShown(web, R.id.bubble);
        // The bubble pays as config 15, which shows on the server as one record with that config's
        // name.
        until(() -> paidFor(15) == 1);
        tapWhenShown(web, R.id.bubble);
        idle(2000);
        assertEquals("the bubble pays once a day", 1, paidFor(15));
        idle(500);
        assertEquals("the bubble's hearts leave the page once they have flown", 0, ((WebSdkActivity) web).loveLayout.getChildCount());
    }

    @Test
    public void aNewTypeTwoUserIsWelcomedWithTheNewUserReward() throws Exception {
        server.newUserType = 2;
        MainActivity main = startApp();
        until(() -> find(main, R.id.tv_withdraw) != null);
        // The welcome reward reads " 1000 ", with a space on each side.
        assertEquals(" 1000 ", text(main, R.id.reward));
        tap(main, R.id.tv_withdraw);
        paid(main, 1000);
        // Claiming it switches the pager to index 2, the Exchange tab.
        assertEquals("the Exchange tab opens", 2, main.getBinding().vp.getCurrentItem());
    }

    @Test
    public void theOddsDialogListsTheWheelsRewardsWithTheirRates() throws Exception {
        MainActivity main = pastTheCheckIn();
        tap(main, R.id.animation_wheel);
        Activity spin = next(main);
        scrollTo(spin.findViewById(R.id.iv_puzzle));
        tap(spin, R.id.iv_puzzle);
        RecyclerView rows = (RecyclerView) find(spin, R.id.rv_game_rate);
        // The list has 9 items; position 1 is checked as the first reward row, showing 200 at 50%.
        assertEquals(9, rows.getAdapter().getItemCount());
        View first = rows.getLayoutManager().findViewByPosition(1);
        assertEquals("200", ((TextView) first.findViewById(R.id.amount_0)).getText().toString());
        assertEquals("50%", ((TextView) first.findViewById(R.id.you_tv)).getText().toString());
    }

    /** How many rewards of this config the server paid the user. */
    private long paidFor(int type) {
        String name = config(type).get("name").getAsString();
        // Records are matched to the config by name only, so configs sharing a name would be
        // counted together.
        return user().records.stream().filter(record -> record.get("name").getAsString().equals(name)).count();
    }

    /** Starts the app, cancels the check-in it shows (paying 500) and closes the income dialog. */
    private MainActivity pastTheCheckIn() throws Exception {
        MainActivity main = startApp();
        tapWhenShown(main, R.id.tv_cancel);
        tapWhenShown(main, R.id.tvOk);
        // The 500 ms idle lets Main settle after the dialogs close.
        idle(500);
        return main;
    }

    /** Waits for the title bar to show this balance, and checks the server holds the same. */
    private void paid(MainActivity main, int balance) throws InterruptedException {
        // until repeats the check because the title bar may lag the claim; the server balance is
        // compared only once the bar shows the figure.
        until(() -> titleBar(main).equals(String.valueOf(balance)));
        assertEquals(balance, user().coinsBalance);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) find(screen, id)).getText().toString();
    }

    private static String titleBar(MainActivity main) {
        return ((TextView) main.getBinding().titleBar.findViewById(R.id.diamond)).getText().toString();
    }

    /** Taps today in the Exchange tab's row of check-in days. */
    private static void tapTodayInTheCheckInRow(MainActivity main) throws InterruptedException {
        RecyclerView days = main.findViewById(R.id.exhange_rv_sign_in);
        scrollTo(days);
        // Days are matched by English short weekday name such as "Mon"; every laid-out cell with
        // that name is clicked, and if none is laid out nothing is clicked.
        String today = new SimpleDateFormat("EEE", Locale.ENGLISH).format(new Date());
        for (int i = 0; i < days.getChildCount(); i++) {
            View day = days.getChildAt(i);
            if (((TextView) day.findViewById(R.id.week_str)).getText().toString().equals(today)) {
                day.performClick();
            }
        }
        idle(500);
    }

    /** The button of the Exchange tab's today task of this config type, scrolled into view. */
    private static TextView todayTaskButton(MainActivity main, int configType) {
        RecyclerView tasks = main.findViewById(R.id.exhange_rv_task);
        // The search runs on the adapter's data, by config type, and the index found is then used
        // to get the laid-out row.
        List<TodayTaskBean> data = ((TodayTaskAdapter) tasks.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getConfigType() == configType) {
                View row = tasks.getLayoutManager().findViewByPosition(i);
                scrollTo(row);
                return row.findViewById(R.id.check);
            }
        }
        // Fails the test when no task of this type is listed.
        throw new AssertionError("no today task " + configType);
    }
}
