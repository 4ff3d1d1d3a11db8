/*
 * Empty resource id holder for colors; it declares no members.
 */
package com.lorraren.regularpolygonview;

public final class R$color {
}
