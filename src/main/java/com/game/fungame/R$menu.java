/*
 * Empty resource id holder for menus; it declares no members.
 */
package com.game.fungame;

public final class R$menu {
}
