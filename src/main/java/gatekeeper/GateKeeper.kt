/*
 * Pairs a name with a boolean flag, compared and copied by value.
 */
package gatekeeper

data class GateKeeper(val name: String, val value: Boolean)
