/*
 * Empty resource id holder for strings; it declares no members.
 */
package com.game.fungame;

public final class R$string {
}
