/*
 * Turns ad lifecycle callbacks into analytics payloads. Most methods fill a fresh JSONObject with
 * the plan, placement, counters and JSON copies of config, ad and error objects, then pass it to
 * Analytics.send under the caller's event name. Each field is put in its own try block, so a
 * JSONException on one field is printed, and the other fields and the send still go ahead. Model
 * objects are turned into text by JsonUtils.toJson and parsed back into JSONObject or JSONArray,
 * so they nest as structured JSON rather than as quoted strings. reportEvent and reportMaxRevenue
 * send KochavaEvent events instead of going through Analytics.
 */
package app.ads2;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util.JsonUtils;

import logging.AppLog;

import model.AdConfig2.Placement2;
import model.AdErrorInfo;
import model.AdInfo2;
import model.BidPrice;

import analytics.Analytics;

import adreport.AdReportListener;

import tracking.KochavaEvent;

/**
 * Has no fields, so every call builds and sends its own payload and nothing carries over between
 * calls.
 */
public class AdEventReporter implements AdReportListener {

    /**
     * Sends ad_plan, ad_placement and show_count, where show_count holds the requestTimes
     * argument; the payload has the same shape as reportAdPlacementCount.
     */
    @Override
    public void reportAdPlacementShow(String eventName, String adPlan, String placement, int requestTimes) {
        // Analytics is looked up from its singleton on each call rather than kept in a field.
        Analytics analytics = Analytics.getInstance();
        JSONObject obj = new JSONObject();
        try {
            obj.put("ad_plan", adPlan);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            obj.put("ad_placement", placement);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            obj.put("show_count", requestTimes);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The send runs even if every put above failed, in which case the event goes out with an
        // empty payload.
        analytics.send(eventName, obj);
    }

    /**
     * Builds the same three keys as reportAdPlacementShow, with showCount as show_count, so only
     * the event name passed in tells the two apart.
     */
    @Override
    public void reportAdPlacementCount(String eventName, String adPlan, String placement, int showCount) {
        Analytics analytics = Analytics.getInstance();
        JSONObject obj = new JSONObject();
        try {
            obj.put("ad_plan", adPlan);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            obj.put("ad_placement", placement);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            obj.put("show_count", showCount);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        analytics.send(eventName, obj);
    }

    /**
     * Logs the event name, then sends a KochavaEvent carrying no attributes; nothing goes through
     * Analytics here.
     */
    @Override
    public void reportEvent(String eventName, int revenue) {
        AppLog.log("kochava send event: " + eventName + " form HiveAds");
        ((KochavaEvent) KochavaEvent.create(eventName)).send();
    }

    /**
     * Builds the fullest payload: plan, show count, placement, the bid list as a JSON array under
     * ad_bid_list, and config and ad info as nested objects.
     */
    @Override
    public void reportBidList(String eventName, String adPlan, String placement, List<BidPrice> bidInfoList, Placement2 adConfig, AdInfo2 adInfo, int showCount) {
        Analytics analytics = Analytics.getInstance();
        JSONObject obj = new JSONObject();
        try {
            obj.put("ad_plan", adPlan);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            obj.put("show_count", showCount);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // The toJson text must be a JSON array; any other text makes the JSONArray constructor
            // throw, so ad_bid_list is left out while the remaining keys are still added.
            obj.put("ad_bid_list", new JSONArray(JsonUtils.getInstance().toJson(bidInfoList)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            obj.put("ad_placement", placement);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // The Placement2 config makes a round trip through JSON text so it nests as an object;
            // text that is not an object throws, and only this key is skipped.
            obj.put("ad_config", new JSONObject(JsonUtils.getInstance().toJson(adConfig)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            obj.put("ad_info", new JSONObject(JsonUtils.getInstance().toJson(adInfo)));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        analytics.send(eventName, obj);
    }

    /**
     * Sends the payload of reportAdPlacementEvent plus show_count.
     */
    @Override
    public void reportAdShowCount(String eventName, String adPlan, String placement, Placement2 adConfig, AdInfo2 adInfo, int showCount) {
        Analytics analytics = Analytics.getInstance();
        JSONObject obj = new JSONObject();
        try {
            obj.put("ad_plan", adPlan);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            obj.put("show_count", showCount);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            obj.put("ad_placement", placement);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            obj.put("ad_config", new JSONObject(JsonUtils.getInstance().toJson(adConfig)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            obj.put("ad_info", new JSONObject(JsonUtils.getInstance().toJson(adInfo)));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        analytics.send(eventName, obj);
    }

    /**
     * Logs the whole list of placement configs for one plan as a single JSON array under
     * ad_config_list; no ad_placement key is added.
     */
    @Override
    public void reportAdConfigList(String eventName, String adPlan, List<Placement2> adConfigList) {
        Analytics analytics = Analytics.getInstance();
        JSONObject obj = new JSONObject();
        try {
            obj.put("ad_plan", adPlan);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            obj.put("ad_config_list", new JSONArray(JsonUtils.getInstance().toJson(adConfigList)));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        analytics.send(eventName, obj);
    }

    /**
     * Builds the base placement payload: plan, placement name, and config and ad info as nested
     * objects, with no counters.
     */
    @Override
    public void reportAdPlacementEvent(String eventName, String adPlan, String placement, Placement2 adConfig, AdInfo2 adInfo) {
        Analytics analytics = Analytics.getInstance();
        JSONObject obj = new JSONObject();
        try {
            obj.put("ad_plan", adPlan);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            obj.put("ad_placement", placement);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            obj.put("ad_config", new JSONObject(JsonUtils.getInstance().toJson(adConfig)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            obj.put("ad_info", new JSONObject(JsonUtils.getInstance().toJson(adInfo)));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        analytics.send(eventName, obj);
    }

    /**
     * Builds a show-failure payload: the reportAdShowCount keys plus errorInfo serialized and
     * nested under ad_error.
     */
    @Override
    public void reportAdShowError(String eventName, String adPlan, String placement, Placement2 adConfig, AdInfo2 adInfo, AdErrorInfo errorInfo, int showCount) {
        Analytics analytics = Analytics.getInstance();
        JSONObject obj = new JSONObject();
        try {
            obj.put("ad_plan", adPlan);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            obj.put("show_count", showCount);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            obj.put("ad_placement", placement);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            obj.put("ad_error", new JSONObject(JsonUtils.getInstance().toJson(errorInfo)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            obj.put("ad_config", new JSONObject(JsonUtils.getInstance().toJson(adConfig)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            obj.put("ad_info", new JSONObject(JsonUtils.getInstance().toJson(adInfo)));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        analytics.send(eventName, obj);
    }


    /**
     * Builds a KochavaEvent from maxAdInfo's network, format, placement, precision, network
     * placement, unit id, latency and size. Revenue goes through setRevenue instead of being a
     * string attribute. maxAdInfo must be non-null, because each getter is called on it without a
     * check.
     */
    @Override
    public void reportMaxRevenue(String eventName, String adPlan, Placement2 adConfig, AdInfo2 maxAdInfo) {
        // The log line comes first, so the event name is logged even if create or a later getter
        // throws.
        AppLog.log("kochava send event: " + eventName + " form HiveAds");
        KochavaEvent event = (KochavaEvent) KochavaEvent.create(eventName);
        event.putString("max_ad_network", maxAdInfo.getNetworkName());
        event.putString("max_ad_format", maxAdInfo.getAdFormat());
        event.putString("max_placement", maxAdInfo.getPlacement());
        event.setRevenue(maxAdInfo.getRevenue());
        event.putString("max_revenue_precision", maxAdInfo.getRevenuePrecision());
        event.putString("max_network_placement", maxAdInfo.getNetworkPlacement());
        event.putString("max_ad_unit_id", maxAdInfo.getAdUnitId());
        event.putNumber("max_request_latency_millis", maxAdInfo.getRequestLatencyMillis());
        event.putString("max_ad_size", maxAdInfo.getAdSize());
        event.send();
    }

    /**
     * Builds a request payload: plan, nested config and ad info, and the attempt counter under
     * ad_request_times rather than show_count.
     */
    @Override
    public void reportAdRequest(String eventName, String adPlan, Placement2 adConfig, AdInfo2 adInfo, int requestTimes) {
        Analytics analytics = Analytics.getInstance();
        JSONObject obj = new JSONObject();
        try {
            obj.put("ad_plan", adPlan);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            obj.put("ad_config", new JSONObject(JsonUtils.getInstance().toJson(adConfig)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            obj.put("ad_info", new JSONObject(JsonUtils.getInstance().toJson(adInfo)));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            obj.put("ad_request_times", requestTimes);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        analytics.send(eventName, obj);
    }

    /**
     * Builds a load-failure payload: the placement2 config under ad_config, the error under
     * ad_error, and ad_request_times; it has no ad_placement or ad_info key.
     */
    @Override
    public void reportAdErrorLoad(String eventName, String adPlan, Placement2 placement2, AdErrorInfo errorInfo, int requestTimes) {
        Analytics analytics = Analytics.getInstance();
        JSONObject obj = new JSONObject();
        try {
            obj.put("ad_plan", adPlan);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            obj.put("ad_config", new JSONObject(JsonUtils.getInstance().toJson(placement2)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
         try {
            obj.put("ad_error", new JSONObject(JsonUtils.getInstance().toJson(errorInfo)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            obj.put("ad_request_times", requestTimes);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        analytics.send(eventName, obj);
    }


    /**
     * Builds the smallest load payload, holding only plan, config and ad_request_times.
     */
    @Override
    public void reportAdConfigLoad(String eventName, String adPlan, Placement2 placement2, int requestTimes) {
        Analytics analytics = Analytics.getInstance();
        JSONObject obj = new JSONObject();
        try {
            obj.put("ad_plan", adPlan);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            obj.put("ad_config", new JSONObject(JsonUtils.getInstance().toJson(placement2)));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            obj.put("ad_request_times", requestTimes);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        analytics.send(eventName, obj);
    }

    /**
     * Builds the same keys as reportAdRequest; the two differ only by the event name passed in.
     */
    @Override
    public void reportAdResponse(String eventName, String adPlan, Placement2 adConfig, AdInfo2 adInfo, int requestTimes) {
        Analytics analytics = Analytics.getInstance();
        JSONObject obj = new JSONObject();
        try {
            obj.put("ad_plan", adPlan);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            obj.put("ad_config", new JSONObject(JsonUtils.getInstance().toJson(adConfig)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            obj.put("ad_info", new JSONObject(JsonUtils.getInstance().toJson(adInfo)));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            obj.put("ad_request_times", requestTimes);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        analytics.send(eventName, obj);
    }
}
