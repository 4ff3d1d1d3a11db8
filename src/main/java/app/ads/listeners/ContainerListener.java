/*
 * Callbacks a container raises for close requests, back presses and orientation changes.
 */
package app.ads.listeners;

public interface ContainerListener {
    void onCloseRequested();

    boolean onBackButtonPressed();

    void onOrientationChanged(String state, int orientation);
}
