/*
 * Consumer that tells each ad controller it receives that it lost, passing the held controller's
 * current ad revenue and network name.
 */
package app.ads;

import java.util.function.Consumer;

import ads.mediation.adapter.AdController;

public final class ReportConsumer implements Consumer {
    public final AdController ad;

    public ReportConsumer(AdController adController) {
        this.ad = adController;
    }

    @Override
    public final void accept(Object obj) {
        ((AdController) obj).notifyLoss2(this.ad.getCurrentAd().getRevenue(), this.ad.getCurrentAd().getNetworkName());
    }
}
