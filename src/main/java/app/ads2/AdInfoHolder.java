package app.ads2;

import admodel.AdInfoData;

public class AdInfoHolder {
    /**
     * Null until assigned. Plain static field with no locking.
     */
    public static AdInfoHolder instance;

    public AdInfoData adInfo;
}
