/*
 * Holds nothing: a final class with no fields or methods declared.
 */
package com.game.fungame.ads;

public final class R$layout {
}
