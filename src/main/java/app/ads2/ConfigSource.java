package app.ads2;

/** Where the ad layer reads its remote settings from. */
public interface ConfigSource {
    boolean getBoolean(String key);

    long getLong(String key);

    String getString(String key);

    /** Told when a remote config fetch completes. */
    interface ConfigCallback {
    }
}
