/*
 * Holds a fixed value so that each invocation hands it to one callback, then signals completion.
 */
package app.profile.edit

internal class ActionRunner(
    private val onValue: (String) -> Unit,
    private val value: String,
    private val onDone: () -> Unit,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        onValue(value)
        onDone()
    }
}
