/*
 * Empty resource id holder for styles; it declares no members.
 */
package com.lorraren.regularpolygonview;

public final class R$style {
}
