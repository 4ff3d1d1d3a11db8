// Stand-in for the AppLovin MAX SDK's MaxReward, handed to onUserRewarded; the app reads nothing
// from it.
package com.applovin.mediation;

public class MaxReward {
}
