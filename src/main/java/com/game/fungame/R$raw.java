/*
 * Empty resource id holder for raw resources; it declares no members.
 */
package com.game.fungame;

public final class R$raw {
}
