/*
 * Empty resource id holder for view ids; it declares no members.
 */
package com.lorraren.regularpolygonview;

public final class R$id {
}
