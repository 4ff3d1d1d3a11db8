// Stand-in for the AppLovin SDK's AppLovinSdkSettings: keeps the verbose-logging flag it is given.
package com.applovin.sdk;

public class AppLovinSdkSettings {
    private boolean verboseLogging;

    public void setVerboseLogging(boolean verboseLogging) {
        this.verboseLogging = verboseLogging;
    }
}
