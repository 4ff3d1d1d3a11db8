/*
 * Predicate that selects other ad controllers eligible to join a bid alongside a given one.
 */
package app.ads;

import java.util.function.Predicate;

import ads.mediation.adapter.AdController;
import ads.mediation.adapter.AdSessionState;

public final class BidFilter implements Predicate {
    public final AdController ad;

    public BidFilter(AdController adController) {
        this.ad = adController;
    }

    @Override
    public final boolean test(Object obj) {
        AdController adController = this.ad;
        AdController adController2 = (AdController) obj;
        // True only when the candidate's ad unit id differs from the held controller's and its
        // network is listed in AdSessionState.groupOne.
        return !adController2.getAdConfig().getAdUnitId().equals(adController.getAdConfig().getAdUnitId()) && AdSessionState.groupOne.contains(adController2.getAdConfig().getNetwork());
    }
}
