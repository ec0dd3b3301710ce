/*
 * Copies a captured TextFieldValue into shared state only when its selection or composition range
 * differs from the state's current one. The text itself is never compared, so a value that differs
 * only in text leaves the state untouched. The variant picks a branch, and every branch runs the
 * same comparison.
 */
package app.editor

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

/** Pushes [value] into [state] unless selection and composition are already the same. */
class SyncValueAction(
    private val value: TextFieldValue,
    private val state: MutableState<TextFieldValue>,
    private val variant: Int
) : () -> Unit {

    override fun invoke() {
        when (variant) {
            0 -> {
                // Selection is compared first, and any difference replaces the whole value,
                // including its composition.
                if (value.selection != state.value.selection) {
                    state.value = value
                } else {
                    val composition = state.value.composition
                    state.value =
                        if (value.composition != composition) {
                            value
                        } else {
                            // Returning here skips the assignment, so observers of the state see
                            // no write when both ranges already match.
                            return
                        }
                }
            }
            1 -> {
                if (value.selection != state.value.selection) {
                    state.value = value
                } else {
                    val composition = state.value.composition
                    state.value =
                        if (value.composition != composition) {
                            value
                        } else {
                            return
                        }
                }
            }
            else -> {
                if (value.selection != state.value.selection) {
                    state.value = value
                } else {
                    val composition = state.value.composition
                    state.value =
                        if (value.composition != composition) {
                            value
                        } else {
                            return
                        }
                }
            }
        }
    }
}
