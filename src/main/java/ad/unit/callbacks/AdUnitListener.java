/*
 * Callbacks an ad unit invokes when its ad loads, fails to load with an IronSourceError, is shown
 * or is interacted with.
 */
package ad.unit.callbacks;

import com.ironsource.mediationsdk.adunit.smash.bases.c_2;
import com.ironsource.mediationsdk.logger.IronSourceError;

/**
 * Common Listened of AdUnit
 */
public interface AdUnitListener {

    void onAdLoaded(c_2<?> adUnit);

    void onAdLoadFailed(IronSourceError error, c_2<?> adUnit);

    void onAdShown(c_2<?> adUnit);

    void onAdInteraction(c_2<?> adUnit);

}
