package ad.unit.callbacks;

import com.ironsource.mediationsdk.adunit.smash.bases.b_2;
import com.ironsource.mediationsdk.model.Placement;

/**
 * Listener for notifying a Placement Ad Unit events
 */
public interface PlacementListener extends InterstitialListener {

    /**
     * Reward event that also carries the placement the reward belongs to.
     */
    void onPlacementRewarded(b_2<?> adUnit, Placement placement);

}
