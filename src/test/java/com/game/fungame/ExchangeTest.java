/*
 * Walks the Exchange tab (tab 2) against the test backend. taskButton finds a task row by its
 * label and taps the row's button, and claimWithAd takes the reward through the ad offer. withdraw
 * leads into ExchangeActivity, which these tests use as a badge store for a default player and as
 * a reward centre with withdrawal methods for type-2 users. Assertions compare the backend's copy
 * of the user (coinsBalance, name) with what the app shows, what it keeps in MMKV and, for tasks,
 * what stored reads back from the Room tables. Server state is set before startApp so the app
 * loads it when it starts.
 */
package com.game.fungame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.game.fungame.data.bean.AccountInfoBean;
import com.game.fungame.data.bean.TodayTaskBean;
import com.game.fungame.data.room.RoomUtils;
import com.game.fungame.module.Exchange.ExchangeActivity;
import com.game.fungame.module.GameDetail.GameSpinActivity;
import com.tencent.mmkv.MMKV;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** The Exchange tab from the main screen: today's and daily tasks claimed, the badge store, the reward centre's withdrawal. */
public class ExchangeTest extends AppTest {

    /** The user taps the button of a task of a list of the Exchange tab (the app takes a tap 500 ms after another). */
    static View taskButton(MainActivity main, int list, String name) throws InterruptedException {
        // A real sleep of 600 ms, longer than the 500 ms the app wants between taps, so this tap
        // is not dropped as a repeat of the previous one.
        Thread.sleep(600);
        // The row's check view is its button, and its text shows the task's state, such as get or
        // done, as the tests below read it.
        View button = row(main, list, name).findViewById(R.id.check);
        button.performClick();
        idle(500);
        return button;
    }

    /** The user scrolls the Exchange tab up to its withdraw button and taps it. */
    static void withdraw(MainActivity main) throws InterruptedException {
        View button = main.findViewById(R.id.exchange_withdraw);
        // Asks the scrolling parents to bring the whole button on screen immediately, so the tap
        // below hits a visible view.
        button.requestRectangleOnScreen(new Rect(0, 0, button.getWidth(), button.getHeight()), true);
        idle(100);
        tap(main, R.id.exchange_withdraw);
    }

    /** Claims the offered reward for an ad. */
    void claimWithAd(Activity screen) throws Exception {
        tap(screen, R.id.tvGem);
        idle(2500);
        // The ad started by tvGem is run through before the reward is counted; the idles around it
        // let the claim reach the server.
        settle(); // the ad
        idle(2000);
    }

    /** The task as stored in the app's database. */
    private static TodayTaskBean stored(String name) {
        RoomUtils room = RoomUtils.Companion.getInstance();
        List<TodayTaskBean> tasks = room.findAllFromTodayTask();
        tasks.addAll(room.findAllDailyTask());
        // Both the today and the daily task tables are searched; get() throws if no task has the
        // name, which fails the test here.
        return tasks.stream().filter(task -> task.getName().equals(name)).findFirst().get();
    }

    @Test
    public void aTodayTaskDoneIsClaimedForItsMultipleOnTheServerAndMarkedDone() throws Exception {
        // With times set to 1, one spin completes the task, so its label gains the "(1/1)" suffix
        // used below.
        config(12).addProperty("times", 1); // one spin of the wheel a day
        MainActivity main = startApp();
        tapTab(main, 2);
        String task = main.getString(R.string.turn_wheel_for_retention_sd);
        taskButton(main, R.id.exhange_rv_task, task);
        GameSpinActivity wheel = next(main);
        play(wheel);
        // Back on the main screen; the idle and settle let the tab show the task's new progress.
        assertTrue(back() == main);
        idle(2500);
        settle();

        int coins = user().coinsBalance;
        // The label now ends in two spaces and the progress, so the row is found under that longer
        // text.
        View button = taskButton(main, R.id.exhange_rv_task, task + "  (1/1)");
        assertEquals(main.getString(R.string.get), "" + ((TextView) button).getText());
        claimWithAd(main);
        // The claim pays 300 coins doubled by the ad: 300 × 2 = 600 more than the balance before
        // the claim.
        assertEquals(300 * 2, user().coinsBalance - coins);
        // The claim is written to the Room row as status 3, and the row's button then reads done.
        assertEquals(3, stored(task).getStatus());
        assertEquals(main.getString(R.string.done), ((TextView) row(main, R.id.exhange_rv_task, task).findViewById(R.id.check)).getText().toString());
    }

    @Test
    public void aDailyTaskDoneIsClaimedForItsMultipleOnTheServer() throws Exception {
        MainActivity main = startApp();
        // The check-in dialog shown at start is closed before the diamonds on Discover are tapped.
        tapWhenShown(main, R.id.tv_cancel); // the day's check-in
        tapWhenShown(main, R.id.tvOk);
        // Five collections reach the count in the task's label, built from user_collect_diamonds
        // with "5".
        for (int i = 0; i < 5; i++) { // five floating diamonds collected on Discover
            tap(main, R.id.float_view_diamonds_1);
            tap(main, R.id.float_btn_get);
            tapWhenShown(main, R.id.tvOk);
        }
        tapTab(main, 2);
        int coins = user().coinsBalance;
        String task = main.getString(R.string.user_collect_diamonds, "5");
        taskButton(main, R.id.exhange_rv_daily_task, task);
        claimWithAd(main);
        assertEquals(300 * 2, user().coinsBalance - coins);
        assertEquals(3, stored(task).getStatus());
    }

    @Test
    public void theBadgeStoreSellsABadgeTheBalanceCoversAndRefusesOneItDoesNot() throws Exception {
        // The player starts with 1000 coins; buying the third badge leaves 500, so that badge
        // costs 500.
        BackendServer.User player = RecordsAndRankTest.player(server, 1, ANDROID_ID, 1000);
        MainActivity main = startApp();
        tapTab(main, 2);
        withdraw(main);
        ExchangeActivity store = next(main);
        idle(500);
        // Child 0 is the dearest badge and child 2 a cheaper one that 1000 coins can buy.
        ViewGroup badges = (ViewGroup) find(store, R.id.rv_store); // the dearest first
        badges.getChildAt(2).findViewById(R.id.store_btn).performClick();
        idle(500);
        // Confirms the purchase in the dialog the store button opened.
        tap(store, com.kongzue.dialogx.R.id.btn_selectPositive);
        idle(2000);
        assertEquals(500, player.coinsBalance);
        assertEquals(store.getString(R.string.purchasea_sucess), ShadowToast.getTextOfLatestToast());
        assertEquals("500", ((TextView) find(store, R.id.store_user_diamond)).getText().toString());

        // The dearest badge costs more than the 500 coins left, so the app shows
        // balance_insufficient and the server balance stays at 500.
        badges.getChildAt(0).findViewById(R.id.store_btn).performClick();
        idle(500);
        assertEquals(store.getString(R.string.balance_insufficient), ShadowToast.getTextOfLatestToast());
        assertEquals(500, player.coinsBalance);
    }

    @Test
    public void aWithdrawalIsRefusedBeforeTheBalanceIsEarnedThenMadeWithTheAccountGiven() throws Exception {
        // New users are created as type 2, which here opens the reward centre with its withdrawal
        // button.
        server.newUserType = 2;
        // All nine entries are 1000, so three spins below give 3 × 1000 = 3000 coins.
        config(12).addProperty("coins", "1000,1000,1000,1000,1000,1000,1000,1000,1000"); // each spin pays 1000 coins
        MainActivity main = startApp();
        tapTab(main, 2);
        withdraw(main);
        ExchangeActivity centre = next(main);
        idle(2000); // the reward centre logs in again
        press(centre, R.id.btn_withdrawals); // $1 for 1000 coins, after 3 ads and 2 spins
        // With nothing earned yet, the withdrawal stops at a toast before any account form
        // appears.
        assertEquals(centre.getString(R.string.balance_insufficient), ShadowToast.getTextOfLatestToast());
        assertTrue(back() == main);
        idle(2500);
        settle();

        row(main, R.id.exchange_game_rv, main.getString(R.string.game_title_spin)).performClick();
        GameSpinActivity wheel = next(main);
        // Three spins bring 3000 coins, above the 1000 that $1 costs.
        for (int spin = 1; spin <= 3; spin++) {
            play(wheel);
        }
        assertTrue(back() == main);
        idle(2500);
        settle();
        withdraw(main);
        centre = next(main);
        idle(2000);
        press(centre, R.id.btn_withdrawals);
        Dialog account = ShadowDialog.getLatestDialog();
        // Confirming the empty form only brings up the prompt to enter account info.
        account.findViewById(R.id.sure).performClick();
        assertEquals(centre.getString(R.string.tip_input_account_info), ShadowToast.getTextOfLatestToast());
        // The confirmation email differs from the first one, so the app shows the mismatch toast
        // and keeps the form open.
        giveAccount(account, "Neo", "neo@mail.example", "neo@mail.example.org");
        assertEquals(centre.getString(R.string.tip_input_comfirm_account_info), ShadowToast.getTextOfLatestToast());
        assertTrue(account.isShowing());
        giveAccount(account, "Neo", "neo@mail.example", "neo@mail.example");
        idle(2000);
        assertEquals("Neo", user().name);
        assertEquals("neo@mail.example", MMKV.defaultMMKV().decodeParcelable("accountInfo", AccountInfoBean.class).getEmail());
        // 3000 earned minus 1000 for the $1 withdrawal leaves 2000.
        assertEquals(3000 - 1000, user().coinsBalance);

        tap(centre, R.id.img_record);
        Activity records = next(centre);
        idle(2000);
        // The new withdrawal is listed as "Cash $1" with the status text apply_status_0.
        View withdrawal = row(records, R.id.record_rv, "Cash $1");
        assertEquals(records.getString(R.string.apply_status_0), ((TextView) withdrawal.findViewById(R.id.gift_status)).getText().toString());
    }

    @Test
    public void aTypeTwoUserPicksAPriceThenAnotherMethodWhoseFirstGiftIsWithdrawn() throws Exception {
        // The player has 40000 coins, enough for any price the methods offer.
        BackendServer.User player = RecordsAndRankTest.player(server, 1, ANDROID_ID, 40000);
        player.userType = 2;
        player.diamondsBalance = 20; // the gift card's task: collect 20 diamonds
        // After the removal, the gift card method keeps a single gift, the one charged at the end.
        server.gifts.remove(3); // the gift card method keeps one gift
        MainActivity main = startApp();
        tapTab(main, 2);
        withdraw(main);
        ExchangeActivity centre = next(main);
        idle(2000);
        // The $5 price is picked first, and the later switch of method has to override it.
        row(centre, R.id.task_rv, centre.getString(R.string.dollar_sign) + " 5").performClick();
        RecyclerView methods = centre.findViewById(R.id.exchange_rv);
        scrollTo(methods);
        methods.scrollToPosition(1); // a swipe to the gift cards
        idle(100);
        // Selects the second method, the gift cards, whose only gift is then withdrawn, and not
        // the $5 picked above.
        methods.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle(500);
        scrollTo(centre.findViewById(R.id.btn_withdrawals));
        press(centre, R.id.btn_withdrawals);
        giveAccount(ShadowDialog.getLatestDialog(), "Neo", "neo@mail.example", "neo@mail.example");
        idle(2000);
        assertEquals(40000 - 10000, user().coinsBalance); // the $10 gift card
    }

    @Test
    public void theFirstPriceOfTheFirstMethodIsWithdrawnWhenTheServerListsOtherGiftsFirst() throws Exception {
        BackendServer.User player = RecordsAndRankTest.player(server, 1, ANDROID_ID, 40000);
        player.userType = 2;
        // Clearing taskConf gives the $1 cash gift no tasks, so it can be withdrawn at once.
        server.gifts.get(0).getAsJsonObject().addProperty("taskConf", ""); // $1 cash with no tasks
        // Moving the head of the list to the end twice puts both cash gifts behind the gift cards.
        server.gifts.add(server.gifts.remove(0)); // the cash gifts come after the gift cards
        server.gifts.add(server.gifts.remove(0));
        MainActivity main = startApp();
        tapTab(main, 2);
        withdraw(main);
        ExchangeActivity centre = next(main);
        idle(2000);
        scrollTo(centre.findViewById(R.id.btn_withdrawals));
        press(centre, R.id.btn_withdrawals);
        giveAccount(ShadowDialog.getLatestDialog(), "Neo", "neo@mail.example", "neo@mail.example");
        idle(2000);
        // Only 1000 coins are taken, the $1 cash price, so the app still treats cash as the first
        // method.
        assertEquals(40000 - 1000, user().coinsBalance);
    }
}
