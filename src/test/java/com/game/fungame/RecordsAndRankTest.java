/*
 * Seeds the test backend with players and their records before the app starts, then reads them
 * back through the drawer's History and Record screens and the leaderboard tab. player() builds a
 * type 1 user keyed by uuid and tied to a device id; the one given ANDROID_ID is the user the app
 * logs in as. record() builds a record in the server's JSON form, and its type decides the list it
 * shows in: type 2 in the withdrawal history and type 1 in the coin record.
 */
package com.game.fungame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import com.google.gson.JsonObject;

import org.junit.Test;

import backend.BackendServer;

/** The records the drawer opens and the leaderboard tab, from the server's users. */
public class RecordsAndRankTest extends AppTest {
    /** A player the backend knows (by the device it logs in from), with this balance. */
    static BackendServer.User player(BackendServer server, int id, String device, int coins) {
        // Package-visible and static, so other tests such as MiniGamesTest can seed a player the
        // same way.
        BackendServer.User player = new BackendServer.User();
        player.id = id;
        // The uuid is also the key in server.users, so each id must be distinct or a later player
        // replaces an earlier one.
        player.uuid = "player" + id;
        player.device = device;
        player.userType = 1;
        player.name = "Player" + id;
        player.coinsBalance = coins;
        server.users.put(player.uuid, player);
        return player;
    }

    private static JsonObject record(int type, String name) {
        JsonObject record = new JsonObject();
        record.addProperty("type", type);
        record.addProperty("name", name);
        // The key is spelled "rewrad"; the 500 the coin list shows in gold_count comes from this
        // field.
        record.addProperty("rewrad", "500");
        // Status 3 is shown in the history as the apply_status_1 text.
        record.addProperty("status", 3);
        record.addProperty("time", System.currentTimeMillis());
        return record;
    }

    /** The user opens the drawer and taps one of its entries. */
    private Activity openFromDrawer(MainActivity main, int entry) throws Exception {
        // Opening without animation (false) makes the drawer open at once, so its rows can be
        // clicked right away.
        main.getBinding().drawerLayoutMain.openDrawer(GravityCompat.START, false);
        idle(200);
        row(main, R.id.drawer_rv, main.getString(entry)).performClick();
        Activity screen = next(main);
        // The 2 s idle gives the new screen time to load its records from the server.
        idle(2000);
        return screen;
    }

    @Test
    public void theDrawersHistoryAndRecordListTheWithdrawalsAndTheCoinsFromTheServer() throws Exception {
        BackendServer.User me = player(server, 1, ANDROID_ID, 500);
        me.records.add(record(1, "Spin wheel"));
        me.records.add(record(2, "Bronze badge"));
        MainActivity main = startApp();
        Activity history = openFromDrawer(main, R.string.drawer_title_history);
        View withdrawal = row(history, R.id.record_rv, "Bronze badge");
        assertEquals(history.getString(R.string.apply_status_1), ((TextView) withdrawal.findViewById(R.id.gift_status)).getText().toString());
        // Back returns to Main, and the wait and settle bring Main to the front again before the
        // drawer is opened a second time.
        back();
        idle(2500);
        settle();
        Activity coins = openFromDrawer(main, R.string.drawer_title_record);
        View reward = row(coins, R.id.record_rv, "Spin wheel");
        assertEquals("500", ((TextView) reward.findViewById(R.id.gold_count)).getText().toString());
    }

    @Test
    public void theLeaderboardShowsTheUsersOwnPlaceAndAPlayersDialogOnATap() throws Exception {
        // Balances of 9000, 5000 and 100 put this device's player (5000) in second place, behind
        // Player1.
        player(server, 1, "another device", 9000);
        player(server, 2, ANDROID_ID, 5000);
        player(server, 3, "a third device", 100);
        MainActivity main = startApp();
        tapTab(main, 4);
        idle(2000);
        // trim drops the spaces around the rank label's text.
        assertEquals("2", ((TextView) main.findViewById(R.id.my_rank).findViewById(R.id.rank_num)).getText().toString().trim());
        row(main, R.id.rank_rv, "Player1").performClick();
        idle(1000);
        assertNotNull(find(main, R.id.rankDialogName));
        assertEquals("Player1", ((TextView) find(main, R.id.rankDialogName)).getText().toString());
        // The dialog shows the tapped player's coinsBalance in rankDialogDiamond, so 9000 here.
        assertEquals("9000", ((TextView) find(main, R.id.rankDialogDiamond)).getText().toString());
    }
}
