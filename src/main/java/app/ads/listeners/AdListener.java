package app.ads.listeners;

/**
 * Common base of the banner, interstitial and legacy ad listeners.
 */
public interface AdListener {
}
