/*
 * Empty resource id holder for layouts; it declares no members.
 */
package com.game.fungame;

public final class R$layout {
}
