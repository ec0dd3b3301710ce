/*
 * Calls onChange with the negation of the checked value captured at construction; both id branches
 * do the same.
 */
package app.ui

class ToggleAction(
    private val onChange: (Boolean) -> Unit,
    private val checked: Boolean,
    private val id: Int
) : Function0<Unit> {

    override operator fun invoke() {
        toggle()
    }

    fun toggle() {
        if (id != 0) {
            onChange(!checked)
            return
        }
        onChange(!checked)
    }
}
