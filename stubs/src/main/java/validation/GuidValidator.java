package validation;

/**
 * Stand-in for the Kochava SDK's app GUID check (renamed package in this app).
 */
public final class GuidValidator {

    /** A GUID is invalid when it is missing or blank. */
    public static boolean isInvalid(String guid) {
        return guid == null || guid.trim().isEmpty();
    }
}
