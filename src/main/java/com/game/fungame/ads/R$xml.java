/*
 * An empty final class; no fields or methods are declared here.
 */
package com.game.fungame.ads;

public final class R$xml {
}
