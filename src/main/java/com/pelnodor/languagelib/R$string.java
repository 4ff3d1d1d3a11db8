/*
 * Empty resource id holder for strings; it declares no members.
 */
package com.pelnodor.languagelib;

public final class R$string {
}
