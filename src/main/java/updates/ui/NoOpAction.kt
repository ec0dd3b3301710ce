/*
 * A callback that does nothing, with one shared instance for reuse.
 */
package updates.ui

class NoOpAction : () -> Unit {
    override fun invoke() {
    }

    companion object {
        val instance = NoOpAction()
    }
}
