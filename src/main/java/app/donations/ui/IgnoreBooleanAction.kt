/*
 * A shared (Boolean) -> Unit callback that discards its argument.
 */
package app.donations.ui

object IgnoreBooleanAction : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // Intentionally ignore
    }
}
