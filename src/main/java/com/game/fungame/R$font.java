/*
 * Empty resource id holder for fonts; it declares no members.
 */
package com.game.fungame;

public final class R$font {
}
