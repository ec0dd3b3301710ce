/*
 * Immutable account fields; login sends email and personId as customer ID.
 */
package app.analytics3

data class MParticleAccountInfo(
    val email: String,
    val personId: String,
    val number: String,
    val name: String
)
