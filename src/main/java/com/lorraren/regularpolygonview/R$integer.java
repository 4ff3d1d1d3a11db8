/*
 * Empty resource id holder for integers; it declares no members.
 */
package com.lorraren.regularpolygonview;

public final class R$integer {
}
