/*
 * Shared stateless callback that does nothing when invoked.
 */
package account2

internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
