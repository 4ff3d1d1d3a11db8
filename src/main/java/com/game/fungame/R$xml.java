/*
 * Empty resource id holder for XML resources; it declares no members.
 */
package com.game.fungame;

public final class R$xml {
}
