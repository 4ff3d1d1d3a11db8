/*
 * Checks that the spin screen and the main screen each hold one native ad view of their own after
 * going to the spin screen and back.
 */
package com.game.fungame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import com.game.fungame.module.GameDetail.GameSpinActivity;

import org.junit.Test;

/** The ad stack the reward jobs rest on. */
public class AdsTest extends AppTest {
    @Test
    public void eachScreenWithANativeAdShowsItsOwnAfterAnotherScreenShowedOne() throws Exception {
        MainActivity main = startApp();
        tap(main, R.id.animation_wheel);
        GameSpinActivity spin = next(main);
        // The half-second idle gives the ad load time to answer before the container's children
        // are counted.
        idle(500);
        ViewGroup spinAd = (ViewGroup) find(spin, R.id.ad_container);
        assertEquals(1, spinAd.getChildCount());

        Activity back = back();
        assertTrue(back == main);
        idle(500);
        ViewGroup homeAd = (ViewGroup) find(main, R.id.ad_container);
        assertEquals(1, homeAd.getChildCount());
        // The views are compared by identity, which shows the home screen did not take over the
        // spin screen's ad view.
        assertTrue(homeAd.getChildAt(0) != spinAd.getChildAt(0));
    }
}
