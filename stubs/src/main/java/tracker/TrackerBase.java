package tracker;

import controller.TrackerController;

/**
 * Stand-in for the Kochava SDK's started tracker (renamed package in this app): the app GUID it
 * was started with and its controller.
 */
public class TrackerBase {
    public final String appGuid;
    public final TrackerController controller = new TrackerController();

    public TrackerBase(String appGuid) {
        this.appGuid = appGuid;
    }
}
