package controller;

import results.InstallAttribution;

/**
 * Stands in for the Kochava SDK's internal tracker controller (the first commit's
 * controller/TrackerController.java, left out of the build: it needs Kochava internals that no
 * registry serves). It holds only the install attribution state: unresolved until the SDK has
 * answered an attribution request.
 */
public final class TrackerController {
    private final Install install = new Install();

    public Install install() {
        return install;
    }

    public static final class Install {
        private final Attribution attribution = new Attribution();

        public Attribution attribution() {
            return attribution;
        }
    }

    public static final class Attribution {
        private boolean resolved;

        public synchronized InstallAttribution result() {
            return new InstallAttribution(resolved);
        }

        /** Called once the SDK has answered the attribution request. */
        public synchronized void resolve() {
            resolved = true;
        }
    }
}
