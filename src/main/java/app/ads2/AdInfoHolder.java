/*
 * Holds one shared RoasConfig reference in a static, publicly assignable instance field.
 */
package app.ads2;

import model.RoasConfig;

public class AdInfoHolder {
    public static AdInfoHolder instance;

    public RoasConfig adInfo;
}
