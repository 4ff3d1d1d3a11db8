/*
 * Empty resource id holder for strings; it declares no members.
 */
package com.lorraren.regularpolygonview;

public final class R$string {
}
