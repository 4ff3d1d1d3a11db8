// Stand-in for the Bigo Ads SDK's RewardAdInteractionListener: AdInteractionListener plus the
// reward.
package sg.bigo.ads.api;

public interface RewardAdInteractionListener extends AdInteractionListener {
    void onAdRewarded();
}
