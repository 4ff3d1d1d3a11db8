/*
 * Holds one shared EcpmConfig reference in a static, publicly assignable instance field.
 */
package app.ads2;

import model.EcpmConfig;

public class AdConfigHolder {
    public static AdConfigHolder instance;

    public EcpmConfig adConfig;
}
