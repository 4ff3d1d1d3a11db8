/*
 * An empty final class, declaring no fields, constructors or methods.
 */
package com.game.fungame.ads;

public final class R$mipmap {
}
