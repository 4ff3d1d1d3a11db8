package support;

import listeners.InitReporter;
import logging.AppLog;

/** Logs how long the ad SDKs took to start. */
public class DefaultInitReporter implements InitReporter {
    @Override
    public void reportInit(long elapsedMillis, boolean usingVpn) {
        AppLog.info("ad SDKs ready after " + elapsedMillis + " ms, vpn: " + usingVpn);
    }
}
