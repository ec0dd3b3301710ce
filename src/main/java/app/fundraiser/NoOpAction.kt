/*
 * A zero-argument callback that does nothing; because variant is ignored, EMPTY and SECONDARY
 * behave alike.
 */
package app.fundraiser

class NoOpAction(
    @Suppress("UNUSED_PARAMETER") variant: Int,
) : () -> Unit {
    override fun invoke() {
        // No operation
    }

    companion object {
        val EMPTY = NoOpAction(0)
        val SECONDARY = NoOpAction(1)
    }
}
