/*
 * Carries one ad session's shared state: the Activity plus publicly assignable listener, retry
 * policy, placement and revenue handler, along with three fixed static integer lists.
 */
package ads.mediation.adapter;

import android.app.Activity;

import com.applovin.exoplayer2.a.h0_2;

import java.util.Arrays;
import java.util.List;

import model.AdConfig2.Placement2;
import model.AdConfig2.RetryPolicy;
import callback.AdEventListener2;

public class AdSessionState {
    public Activity activity2;
    public AdEventListener2 adEventListener2;
    public RetryPolicy retryPolicy;
    public Placement2 adConfig;

    public h0_2 adRevenueHandler;

    public static List<Integer> groupOne = Arrays.asList(3,4);
    public static List<Integer> groupTwo = Arrays.asList(2,4,6);
    public static List<Integer> groupThree = Arrays.asList(1,3,5);

    /**
     * Only the activity is set here; the other fields stay null until something assigns them.
     */
    public AdSessionState(Activity activity) {
        this.activity2 = activity;
    }

}
