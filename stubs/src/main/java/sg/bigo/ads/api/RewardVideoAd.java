// Stand-in for the Bigo Ads SDK's RewardVideoAd: showing calls the listener's opened, impression,
// rewarded, then closed, on the main thread.
package sg.bigo.ads.api;

public class RewardVideoAd extends Ad {
    RewardVideoAd(String slotId) {
        super(slotId);
    }

    public void setAdInteractionListener(RewardAdInteractionListener listener) {
        interactionListener = listener;
    }

    public void show() {
        showFullScreen();
    }
}
