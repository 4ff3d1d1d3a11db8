/*
 * Empty resource id holder for animations; it declares no members.
 */
package com.game.fungame;

public final class R$anim {
}
