// Stand-in for the Bigo Ads SDK's InterstitialAd: showing calls the listener's opened, impression,
// then closed, on the main thread.
package sg.bigo.ads.api;

public class InterstitialAd extends Ad {
    InterstitialAd(String slotId) {
        super(slotId);
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        interactionListener = listener;
    }

    public void show() {
        showFullScreen();
    }
}
