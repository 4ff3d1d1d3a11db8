package common;

/** Per-key request counters of the ad controllers, kept in the app's preferences. */
public final class RequestCounters {
    public static final RequestCounters store = new RequestCounters();

    private RequestCounters() {
    }

    public int getCount(String key) {
        return AppPreferences.instance.prefs.getInt(key, 0);
    }

    public void setCount(String key, int count, boolean commit) {
        AppPreferences.instance.putInt(key, count, commit);
    }
}
