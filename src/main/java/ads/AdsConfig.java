package ads;

/** Whether the install is attributed to a campaign, as the attribution SDK answered. */
public final class AdsConfig {
    public static boolean attributed;

    private AdsConfig() {
    }
}
