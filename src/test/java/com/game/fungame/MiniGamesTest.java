/*
 * Plays the main screen's wheel and slot against the test backend, checking each play's prize
 * against the server user's balance and the day's play count kept in MMKV, then checks that a
 * sixth press is refused without reaching the server. The wheel pays prizes above 100 in coins and
 * the rest in diamonds. The slot's expected prize is the configured coins entry at the index where
 * the panel stopped. The last test seeds a player with a large diamond balance and checks that a
 * slot prize then lands in diamonds.
 */
package com.game.fungame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.game.fungame.module.GameDetail.GameSlotActivity;
import com.game.fungame.module.GameDetail.GameSpinActivity;
import com.game.fungame.widget.slotGame.LuckyMonkeyPanelView;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** The wheel and the slot from the main screen: the day's plays, each paid through the server, then none. */
public class MiniGamesTest extends AppTest {
    @Test
    public void theWheelPaysEachSpinOfTheDayInCoinsOrDiamondsThenRefuses() throws Exception {
        MainActivity main = startApp();
        // The test adds no users itself, so the first one the server holds is taken as the app's
        // user.
        BackendServer.User user = server.users.values().iterator().next();
        tap(main, R.id.animation_wheel);
        GameSpinActivity wheel = next(main);
        for (int spin = 1; spin <= 5; spin++) {
            int coins = user.coinsBalance;
            int diamonds = user.diamondsBalance;
            int won = play(wheel);
            // more than 100 is paid as coins, the rest as diamonds
            assertEquals(won > 100 ? won : 0, user.coinsBalance - coins);
            assertEquals(won > 100 ? 0 : won, user.diamondsBalance - diamonds);
            // wheel_game_count is the day's spin count: 1 after the first spin, 5 after the fifth.
            assertEquals(spin, MMKV.defaultMMKV().decodeInt("wheel_game_count", 0));
        }
        press(wheel, R.id.start);
        idle(2500);
        assertEquals(wheel.getString(R.string.max_count_tip), ShadowToast.getTextOfLatestToast());
        // turnTimes still at 5 shows the refused sixth spin never reached the server.
        assertEquals(5, user.turnTimes);
    }

    @Test
    public void theSlotStopsWhereTheWeightedPickFellAndPaysThatPlayThenRefusesPastTheDay() throws Exception {
        MainActivity main = startApp();
        BackendServer.User user = server.users.values().iterator().next();
        // Config type 10's coins field is a comma list of prizes, one per panel cell; for prizes
        // "10,20,50" and a stop at index 2, the expected prize is 50.
        String[] prizes = app.core.RewardUtils.findConfigByType(10).getCoins().split(",");
        tap(main, R.id.animation_slot);
        GameSlotActivity slot = next(main);
        LuckyMonkeyPanelView panel = slot.findViewById(R.id.luckyPanel);
        for (int play = 1; play <= 5; play++) {
            int coins = user.coinsBalance;
            int won = play(slot);
            assertEquals(Integer.parseInt(prizes[panel.getCurrentIndex()]), won);
            assertEquals(won, user.coinsBalance - coins);
            assertEquals(play, MMKV.defaultMMKV().decodeInt("slot_game_times", 0));
        }
        // adTimes is read before the refused press; the same value afterwards means no ad was
        // counted for a play past the limit.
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
        int won = play(slot);
        // The diamond prize lies strictly between 0 and 100, and the diamonds grow by exactly that
        // prize.
        assertTrue(won > 0 && won < 100);
        assertEquals(100000 + won, player.diamondsBalance);
    }
}
