/*
 * Checks whether a FieldState's text equals the text its latest layout result was computed from,
 * with kinds 0 and 1 routing to the kind-2 comparison.
 */
package app.editor

import app.ui.text.LayoutResult

class CursorOffsetCheck(val state: FieldState?, val kind: Int) : () -> Any? {
    override operator fun invoke(): Boolean {
        val result: Boolean = when (kind) {
            0, 1 -> false
            else -> state!!.text == (state.textLayoutResult.value as LayoutResult?)?.layoutInput?.text
        }
        // Kinds 0 and 1 rerun the check as kind 2 when state exists, and answer false when it is
        // null.
        return when (kind) {
            0, 1 -> {
                if (state != null) {
                    CursorOffsetCheck(state, 2).invoke()
                } else {
                    result
                }
            }
            else -> result
        }
    }
}
