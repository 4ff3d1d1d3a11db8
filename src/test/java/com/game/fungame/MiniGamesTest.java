package com.game.fungame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.game.fungame.module.GameDetail.GameSlotActivity;
import com.game.fungame.module.GameDetail.GameSpinActivity;
import com.game.fungame.widget.slotGame.LuckyMonkeyPanelView;
import com.tencent.mmkv.MMKV;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** The wheel and the slot from the main screen: the day's plays, each paid through the server, then none. */
public class MiniGamesTest extends AppTest {
    /** Waits out the app's taps guard (500 ms of real time), then taps. */
    static void press(Activity screen, int id) throws InterruptedException {
        Thread.sleep(600);
        tap(screen, id);
    }

    /** Runs the looper until the condition holds, giving threads that sleep in real time the time they need. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int step = 0; step < 200 && !condition.getAsBoolean(); step++) {
            idle(100);
            Thread.sleep(50);
        }
        assertTrue("the awaited state was reached", condition.getAsBoolean());
    }

    /** Waits for the reward dialog, returns the amount it shows ("+ 500" shows 500), and closes it. */
    static int shownReward(Activity screen) throws InterruptedException {
        await(() -> find(screen, R.id.income_wallet) != null);
        View dialog = find(screen, R.id.income_wallet);
        while (dialog.findViewById(R.id.reward) == null) {
            dialog = (View) dialog.getParent();
        }
        int shown = Integer.parseInt(((TextView) dialog.findViewById(R.id.reward)).getText().toString().replace("+", "").trim());
        dialog.findViewById(R.id.close).performClick();
        idle(500);
        return shown;
    }

    @Test
    public void theWheelPaysEachSpinOfTheDayInCoinsOrDiamondsThenRefuses() throws Exception {
        MainActivity main = startApp();
        BackendServer.User user = server.users.values().iterator().next();
        tap(main, R.id.animation_wheel);
        GameSpinActivity wheel = next(main);
        for (int spin = 1; spin <= 5; spin++) {
            int coins = user.coinsBalance;
            int diamonds = user.diamondsBalance;
            press(wheel, R.id.start);
            idle(2500);
            settle();
            int won = shownReward(wheel);
            // more than 100 is paid as coins, the rest as diamonds
            assertEquals(won > 100 ? won : 0, user.coinsBalance - coins);
            assertEquals(won > 100 ? 0 : won, user.diamondsBalance - diamonds);
            assertEquals(spin, MMKV.defaultMMKV().decodeInt("wheel_game_count", 0));
        }
        press(wheel, R.id.start);
        idle(2500);
        assertEquals(wheel.getString(R.string.max_count_tip), ShadowToast.getTextOfLatestToast());
        assertEquals(5, user.turnTimes);
    }

    @Test
    public void theSlotStopsWhereTheWeightedPickFellAndPaysThatPlayThenRefusesPastTheDay() throws Exception {
        MainActivity main = startApp();
        BackendServer.User user = server.users.values().iterator().next();
        String[] prizes = app.core.RewardUtils.findConfigByType(10).getCoins().split(",");
        tap(main, R.id.animation_slot);
        GameSlotActivity slot = next(main);
        LuckyMonkeyPanelView panel = slot.findViewById(R.id.luckyPanel);
        for (int play = 1; play <= 5; play++) {
            int coins = user.coinsBalance;
            press(slot, R.id.start);
            idle(2500);
            settle();
            int won = shownReward(slot);
            assertEquals(Integer.parseInt(prizes[panel.getCurrentIndex()]), won);
            assertEquals(won, user.coinsBalance - coins);
            assertEquals(play, MMKV.defaultMMKV().decodeInt("slot_game_times", 0));
        }
        int ads = user.adTimes;
        press(slot, R.id.start);
        idle(2500);
        assertEquals(slot.getString(R.string.no_spins_left), ShadowToast.getTextOfLatestToast());
        assertEquals(ads, user.adTimes);
    }

    @Test
    public void aSlotPrizePaidInDiamondsShowsInTheRewardDialog() throws Exception {
        // a player whose gold has passed the wheel's threshold plays for diamonds
        BackendServer.User player = RecordsAndRankTest.player(server, 1, ANDROID_ID, 0);
        player.diamondsBalance = 100000;
        MainActivity main = startApp();
        tap(main, R.id.animation_slot);
        GameSlotActivity slot = next(main);
        press(slot, R.id.start);
        idle(2500);
        settle();
        int won = shownReward(slot);
        assertTrue(won > 0 && won < 100);
        assertEquals(100000 + won, player.diamondsBalance);
    }
}
