/*
 * Empty resource id holder for animations; it declares no members.
 */
package com.lorraren.regularpolygonview;

public final class R$anim {
}
