/*
 * For every kind, onChange first receives the value captured at construction, not the incoming
 * one, and the incoming value is committed afterwards.
 */
package app.profile.edit

internal class TextChangeHandler(
    private val onChange: (String) -> Unit,
    private val currentValue: String,
    private val onCommit: (Any) -> Unit,
    private val kind: Int,
) : (Any) -> Unit {

    override fun invoke(value: Any) {
        // Kinds 0, 1 and 3 receive text, the others a list of causes.
        when (kind) {
            0, 1, 3 -> {
                // For these kinds, a non-String value throws ClassCastException.
                val text = value as String
                onChange(currentValue)
                onCommit(text)
            }
            else -> emitCauses(value as List<Any>)
        }
    }

    private fun emitCauses(causes: List<Any>) {
        onChange(currentValue)
        onCommit(causes)
    }
}
