package ad.unit.callbacks;

import com.ironsource.mediationsdk.adunit.smash.bases.c_2;

/*
 * Listener for notifying a Rewarded Ad Unit events
 */
public interface RewardedListener extends AdUnitListener {

    void onRewardedAdOpened(c_2<?> adUnit);

    void onRewardedAdClosed(c_2<?> adUnit);

    /**
     * Reported on its own, apart from the open and close events.
     */
    void onRewardEarned(c_2<?> adUnit);

}
