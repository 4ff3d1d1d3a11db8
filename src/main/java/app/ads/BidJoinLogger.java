/*
 * Stateless consumer that logs each ad controller it receives: the current ad as JSON, whether it
 * is ready, and the controller's runtime class name.
 */
package app.ads;

import java.util.function.Consumer;

import util.JsonUtils;
import common.LogMessages;

import logging.AppLog;

import ads.mediation.adapter.AdController;

public final class BidJoinLogger implements Consumer {
    public static final BidJoinLogger instance = new BidJoinLogger();

    @Override
    public final void accept(Object obj) {
        AdController adController = (AdController) obj;
        AppLog.info(LogMessages.format("join bid ad: {} {} {}", JsonUtils.getInstance().toJson(adController.getCurrentAd()), Boolean.valueOf(adController.isReady()), adController.getClass().getName()));
    }
}
