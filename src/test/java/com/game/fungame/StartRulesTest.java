/*
 * Checks three start rules directly, without going through the app's screens. SplashActivity
 * resets the day's MMKV counters when the stored day in "today_metaplay" (yyyyMMdd) is not today,
 * and leaves them alone on the same day. LoginResultMapper stores the login reply's user fields in
 * MMKV and takes the session limit from the first gift's coins. RewardUtils.getAdConfigArray reads
 * the open-ad order from the remote-config defaults and returns the given array for an unknown
 * key.
 */
package com.game.fungame;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.game.fungame.data.bean.IpBean;
import com.game.fungame.data.bean.LoginBean;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.core.AppUtils;
import app.core.RewardUtils;

/** The rules the start rests on: the daily reset, storing a login, the open ad's order. */
@RunWith(RobolectricTestRunner.class)
public class StartRulesTest {
    @Test
    public void theSplashResetsTheDailyCountersOnlyOnANewDay() {
        MMKV mmkv = MMKV.defaultMMKV();
        // A past date makes the next splash creation take the new-day branch.
        mmkv.encode("today_metaplay", "20000101");
        mmkv.encode("wheel_game_count", 5);
        // checkIN starts as false, so the reset turning it to true can be seen.
        mmkv.encode("checkIN", false);
        Robolectric.buildActivity(SplashActivity.class).create().destroy();
        assertEquals(0, mmkv.decodeInt("wheel_game_count", -1));
        assertTrue(mmkv.decodeBool("checkIN", false));
        assertEquals(new SimpleDateFormat("yyyyMMdd").format(new Date()), mmkv.decodeString("today_metaplay"));

        // The stored day is now today, so the 5 set here must survive a second splash.
        mmkv.encode("wheel_game_count", 5);
        Robolectric.buildActivity(SplashActivity.class).create().destroy();
        assertEquals(5, mmkv.decodeInt("wheel_game_count", -1));
    }

    @Test
    public void aLoginStoresTheUserAndTakesTheSessionLimitFromTheFirstGift() throws Exception {
        // coinsBalance 120 is expected in user_diamond_count and diamondsBalance 3 in
        // user_golden_count.
        String reply = "{\"code\":\"200\",\"data\":{\"user\":{\"id\":7,\"uuid\":\"u7\",\"userType\":2,"
                + "\"coinsBalance\":120,\"diamondsBalance\":3,\"name\":\"Ann\"},"
                + "\"gifts\":[{\"id\":1,\"coins\":50000}],\"config\":[{\"type\":15,\"times\":4}]}}";
        LoginBean bean = new Gson().fromJson(reply, LoginBean.class);
        new LoginResultMapper<LoginBean, LoginBean>(new IpBean()).apply(bean);
        MMKV mmkv = MMKV.defaultMMKV();
        assertEquals("u7", mmkv.decodeString("uuid"));
        assertEquals(120, mmkv.decodeInt("user_diamond_count", 0));
        assertEquals(3, mmkv.decodeInt("user_golden_count", 0));
        assertEquals(2, RewardUtils.getUserType());
        // The session limit is the first gift's coins, 50000.
        assertEquals(50000L, AppUtils.sessionLimit);

        LoginBean noGifts = new Gson().fromJson(reply.replace("[{\"id\":1,\"coins\":50000}]", "[]"), LoginBean.class);
        new LoginResultMapper<LoginBean, LoginBean>(new IpBean()).apply(noGifts);
        // With an empty gifts list, the limit is 300000 instead.
        assertEquals(300000L, AppUtils.sessionLimit);
    }

    @Test
    public void theOpenAdOrderComesFromTheRemoteConfigDefaults() {
        // The ad_priority default lists max, trad and bigo, in that order.
        assertArrayEquals(new String[]{"max", "trad", "bigo"},
                RewardUtils.getAdConfigArray("ad_priority", new String[]{"none"}));
        assertArrayEquals(new String[]{"none"}, RewardUtils.getAdConfigArray("no_such_key", new String[]{"none"}));
    }
}
