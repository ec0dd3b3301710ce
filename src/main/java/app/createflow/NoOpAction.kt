/*
 * Callback that does nothing when invoked, for handlers requiring a dismiss action.
 */
package app.createflow

data object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
