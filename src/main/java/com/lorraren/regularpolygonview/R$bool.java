/*
 * Empty resource id holder for booleans; it declares no members.
 */
package com.lorraren.regularpolygonview;

public final class R$bool {
}
