/*
 * Declares an empty final class; it has no fields or methods.
 */
package com.game.fungame.ads;

public final class R$id {
}
