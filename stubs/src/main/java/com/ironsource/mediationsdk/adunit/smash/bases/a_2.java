// Stand-in for an ironSource (LevelPlay) SDK ad-unit class under its obfuscated name, named as a
// parameter type by the ad-unit listener interfaces in ad/unit/callbacks; nothing reads it.
package com.ironsource.mediationsdk.adunit.smash.bases;

public class a_2<T> {
}
