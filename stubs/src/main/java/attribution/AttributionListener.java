package attribution;

/**
 * Stand-in for the Kochava SDK's attribution listener (renamed package in this app).
 */
public interface AttributionListener {
    void onAttributionRetrieved(AttributionResult result);
}
