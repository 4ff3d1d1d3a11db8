/*
 * Empty resource id holder for drawables; it declares no members.
 */
package com.lorraren.regularpolygonview;

public final class R$drawable {
}
