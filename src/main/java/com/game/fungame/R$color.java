/*
 * Empty resource id holder for colors; it declares no members.
 */
package com.game.fungame;

public final class R$color {
}
