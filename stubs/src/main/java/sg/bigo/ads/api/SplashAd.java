// Stand-in for the Bigo Ads SDK's SplashAd: showing calls the listener's opened, impression,
// finished, then closed, on the main thread.
package sg.bigo.ads.api;

public class SplashAd extends Ad {
    SplashAd(String slotId) {
        super(slotId);
    }

    public void setAdInteractionListener(SplashAdInteractionListener listener) {
        interactionListener = listener;
    }

    public void show() {
        showFullScreen();
    }
}
