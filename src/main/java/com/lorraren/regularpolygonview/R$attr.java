/*
 * Empty resource id holder for attributes; it declares no members.
 */
package com.lorraren.regularpolygonview;

public final class R$attr {
}
