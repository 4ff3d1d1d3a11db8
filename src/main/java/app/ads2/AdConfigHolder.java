package app.ads2;

import admodel.AdConfigData;

public class AdConfigHolder {
    /**
     * Null until assigned. Plain static field with no locking.
     */
    public static AdConfigHolder instance;

    public AdConfigData adConfig;
}
