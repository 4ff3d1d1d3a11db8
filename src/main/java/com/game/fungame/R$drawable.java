/*
 * Empty resource id holder for drawables; it declares no members.
 */
package com.game.fungame;

public final class R$drawable {
}
