package listeners;

/** Told once the ad SDKs are ready. */
public interface InitReporter {
    void reportInit(long elapsedMillis, boolean usingVpn);
}
