package flags;

/** Process-wide switches set once at start-up. */
public final class RuntimeFlags {
    public static boolean trackingEnabled;
    public static boolean debugEnabled;
    public static int logLevel;

    private RuntimeFlags() {
    }
}
