/*
 * Empty resource id holder for styles; it declares no members.
 */
package com.game.fungame;

public final class R$style {
}
