/*
 * Empty resource id holder for dimensions; it declares no members.
 */
package com.game.fungame;

public final class R$dimen {
}
