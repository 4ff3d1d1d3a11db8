/*
 * Empty resource id holder for mipmaps; it declares no members.
 */
package com.game.fungame;

public final class R$mipmap {
}
