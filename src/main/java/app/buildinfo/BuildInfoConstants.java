/*
 * Subclass of BuildInfoUtils that adds one integer constant with value 0.
 */
package app.buildinfo;

public class BuildInfoConstants extends BuildInfoUtils {
    public static final int DEFAULT_VALUE = 0;
}
