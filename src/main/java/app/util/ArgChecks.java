/*
 * Small argument checks: null-tolerant equality, plus positivity guards for int and long that
 * return the value or throw IllegalArgumentException naming the argument; it also holds one shared
 * Mapper instance.
 */
package app.util;

import mapping.Mapper;

public final class ArgChecks {
    public static final Mapper<Object, Object> IDENTITY = new IdentityFunction();

    public static final class IdentityFunction implements Mapper<Object, Object> {

    }

    public static boolean equal(Object obj, Object obj2) {
        // The same reference, including two nulls, is equal; otherwise a null first argument is
        // never equal.
        if (obj != obj2) {
            return obj != null && obj.equals(obj2);
        }
        return true;
    }

    public static int requirePositive(int value, String name) {
        if (value > 0) {
            return value;
        }
        throw new IllegalArgumentException(androidx.core.util.a_2.b(name, " > 0 required but it was ", value));
    }

    public static long requirePositive(long value, String name) {
        // Zero counts as invalid: requirePositive(0L, "size") throws with "size > 0 required but
        // it was 0".
        if (value > 0) {
            return value;
        }
        throw new IllegalArgumentException(name + " > 0 required but it was " + value);
    }

}
