package attribution;

/** What the attribution SDK has told the app so far. */
public final class KochavaInfo {
    /** The id of the last attribution answer received; 0 before any. */
    public static int receivedId;

    private KochavaInfo() {
    }
}
