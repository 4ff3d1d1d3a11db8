package user;

import model.AttributionInfo;

/** The current user's attribution, once known. */
public final class UserManager {
    public static final UserManager instance = new UserManager();

    public AttributionInfo attribution;

    private UserManager() {
    }
}
