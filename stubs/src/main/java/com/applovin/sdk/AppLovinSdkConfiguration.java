// Stand-in for the AppLovin SDK's AppLovinSdkConfiguration, handed to the init listener; the app
// reads nothing from it.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
