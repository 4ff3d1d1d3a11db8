/*
 * Consumer handed to a MAX waterfall's forEach. It casts each element to MaxNetworkResponseInfo,
 * logs the network name, load state, bidding flag and latency, and appends a matching
 * NetworkResponseInfo to the list it was built with.
 */
package ads.mediation.adapter;

import com.applovin.mediation.MaxNetworkResponseInfo;

import java.util.List;
import java.util.function.Consumer;

import common.LogMessages;

import logging.AppLog;

import model.AdErrorInfo;
import model.NetworkResponseInfo;

public final class NetworkResponseCollector implements Consumer {
    public final List results;

    public NetworkResponseCollector(List results) {
        this.results = results;
    }

    @Override
    public void accept(Object event) {
        MaxNetworkResponseInfo maxNetworkResponse = (MaxNetworkResponseInfo) event;
        AppLog.info(LogMessages.format("adNetwork:{} adLoadState:{} isBidding:{} requestLatencyMillis:{}", maxNetworkResponse.getMediatedNetwork().getName(), maxNetworkResponse.getAdLoadState().name(), maxNetworkResponse.isBidding(), maxNetworkResponse.getLatencyMillis()));

        // A response without an error gets a null error; otherwise the mediated network's own
        // error code and message are kept.
        results.add(new NetworkResponseInfo(maxNetworkResponse.getMediatedNetwork().getName(), maxNetworkResponse.getAdLoadState().name(), maxNetworkResponse.isBidding(), maxNetworkResponse.getLatencyMillis(), maxNetworkResponse.getError() != null ? new AdErrorInfo(maxNetworkResponse.getError().getMediatedNetworkErrorCode(), maxNetworkResponse.getError().getMediatedNetworkErrorMessage()) : null));
    }
}
