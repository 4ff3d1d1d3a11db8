/*
 * Empty resource id holder for arrays; it declares no members.
 */
package com.game.fungame;

public final class R$array {
}
