/*
 * Adds interstitial callbacks for readiness, load failure, showing, clicks and closing on top of
 * the common ad-unit ones, plus a query for the provider's name.
 */
package ad.unit.callbacks;

import com.ironsource.mediationsdk.adunit.smash.bases.a_2;
import com.ironsource.mediationsdk.logger.IronSourceError;

/*
 * Listener for notifying a Interstitial Ad Unit about events
 */
public interface InterstitialListener extends AdUnitListener {


    void onInterstitialReady(a_2<?> adUnit);

    void onInterstitialLoadFailed(IronSourceError error, a_2<?> adUnit);

    void onInterstitialShown(a_2<?> adUnit);

    void onInterstitialClicked(a_2<?> adUnit);


    String getProviderName();

    void onInterstitialClosed(a_2<?> adUnit);
}
