package results;

/**
 * Stand-in for the Kochava SDK's install attribution (renamed package in this app): whether the
 * attribution request has been answered yet.
 */
public final class InstallAttribution {
    private final boolean resolved;

    /** Not resolved. */
    public InstallAttribution() {
        this(false);
    }

    public InstallAttribution(boolean resolved) {
        this.resolved = resolved;
    }

    public boolean isResolved() {
        return resolved;
    }
}
