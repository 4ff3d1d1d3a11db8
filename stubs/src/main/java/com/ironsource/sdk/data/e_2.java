// Stand-in for an ironSource SDK data class under its obfuscated name, named as a parameter type by
// app/ads/listeners/ResultListener; nothing reads it.
package com.ironsource.sdk.data;

public class e_2 {
}
