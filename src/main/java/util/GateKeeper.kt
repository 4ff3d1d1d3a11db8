/*
 * Immutable pair of a name and a boolean value.
 */
package util

data class GateKeeper(val name: String, val value: Boolean)
