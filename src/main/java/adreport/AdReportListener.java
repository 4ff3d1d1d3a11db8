/*
 * Declares the callbacks through which the video ad layer hands ad-lifecycle events to analytics:
 * config loads, requests, responses and load errors, then shows, show errors, bid lists and the
 * top revenue. Each method takes the event name first, so one implementation can route them all.
 * All but reportEvent also carry the ad plan, and requestTimes and showCount are the caller's
 * running counters.
 */
package adreport;

import java.util.List;

import model.AdConfig2.Placement2;
import model.AdErrorInfo;
import model.AdInfo2;
import model.BidPrice;

/**
 * Receives the video ad layer's events for analytics. adPlan is the ad plan's name, placement the
 * caller's ad scene.
 */
public interface AdReportListener {
    void reportAdPlacementShow(String eventName, String adPlan, String placement, int requestTimes);

    void reportAdPlacementCount(String eventName, String adPlan, String placement, int showCount);

    /**
     * The only callback with no plan, placement or ad, just a name and an integer revenue.
     */
    void reportEvent(String eventName, int revenue);

    /**
     * Each BidPrice pairs a revenue with a network name; ControllerBid builds one per controller,
     * with 0.0 and no network when it has no current ad.
     */
    void reportBidList(String eventName, String adPlan, String placement, List<BidPrice> bidInfoList,
                       Placement2 adConfig, AdInfo2 adInfo, int showCount);

    void reportAdShowCount(String eventName, String adPlan, String placement, Placement2 adConfig, AdInfo2 adInfo,
                           int showCount);

    void reportAdConfigList(String eventName, String adPlan, List<Placement2> adConfigList);

    void reportAdPlacementEvent(String eventName, String adPlan, String placement, Placement2 adConfig,
                                AdInfo2 adInfo);

    void reportAdShowError(String eventName, String adPlan, String placement, Placement2 adConfig, AdInfo2 adInfo,
                           AdErrorInfo errorInfo, int showCount);

    void reportMaxRevenue(String eventName, String adPlan, Placement2 adConfig, AdInfo2 maxAdInfo);

    /**
     * The load-side callbacks (request, response, load error, config load) take only the
     * Placement2 config, never the placement string.
     */
    void reportAdRequest(String eventName, String adPlan, Placement2 adConfig, AdInfo2 adInfo, int requestTimes);

    void reportAdErrorLoad(String eventName, String adPlan, Placement2 placement2, AdErrorInfo errorInfo,
                           int requestTimes);

    void reportAdConfigLoad(String eventName, String adPlan, Placement2 placement2, int requestTimes);

    void reportAdResponse(String eventName, String adPlan, Placement2 adConfig, AdInfo2 adInfo, int requestTimes);
}
