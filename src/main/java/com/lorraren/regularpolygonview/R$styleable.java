/*
 * Holds the four attribute resource ids grouped under the RegularNumberPolygonView styleable.
 */
package com.lorraren.regularpolygonview;

public final class R$styleable {
    public static final int[] RegularNumberPolygonView = new int[]{2130968726, 2130968727, 2130969593, 2130969629};
}
