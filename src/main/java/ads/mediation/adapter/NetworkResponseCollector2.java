/*
 * Consumer applied to each network response of a MAX waterfall. It logs the network, load state,
 * bidding flag and latency, then appends a matching NetworkResponseInfo to the caller's list,
 * which MaxInterstitialListener attaches to adInfo.
 */
package ads.mediation.adapter;

import com.applovin.mediation.MaxNetworkResponseInfo;

import java.util.List;
import java.util.function.Consumer;

import logging.AppLog;

import common.LogMessages;

import model.AdErrorInfo;
import model.NetworkResponseInfo;

public final class NetworkResponseCollector2 implements Consumer<MaxNetworkResponseInfo> {

    public final List<NetworkResponseInfo> collected;

    public NetworkResponseCollector2(List<NetworkResponseInfo> collected) {
        this.collected = collected;
    }

    @Override
    public void accept(final MaxNetworkResponseInfo resp) {
        AppLog.warn(LogMessages.format("adNetwork:{} adLoadState:{} isBidding:{} requestLatencyMillis:{}",
                resp.getMediatedNetwork().getName(),
                resp.getAdLoadState().name(),
                resp.isBidding(),
                resp.getLatencyMillis()));
        collected.add(new NetworkResponseInfo(
                resp.getMediatedNetwork().getName(),
                resp.getAdLoadState().name(),
                resp.isBidding(),
                resp.getLatencyMillis(),
                resp.getError() != null ? new AdErrorInfo(resp.getError().getMediatedNetworkErrorCode(),
                        resp.getError().getMediatedNetworkErrorMessage()) : null
        ));
    }
}
