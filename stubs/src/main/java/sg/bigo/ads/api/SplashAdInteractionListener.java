// Stand-in for the Bigo Ads SDK's SplashAdInteractionListener: AdInteractionListener plus the
// splash's skip and finish.
package sg.bigo.ads.api;

public interface SplashAdInteractionListener extends AdInteractionListener {
    void onAdSkipped();

    void onAdFinished();
}
