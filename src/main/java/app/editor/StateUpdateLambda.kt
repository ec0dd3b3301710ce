/*
 * Acts as a one-argument callback tied to a FieldState. Kind 0 stores an incoming layout result in
 * the state and forwards it to callback. Any other kind registers callback and hands back a
 * DisposableAction.
 */
package app.editor

import app.wrappers.DisposableAction
import app.ui.text.LayoutResult

class StateUpdateLambda(val state: FieldState,
                        val callback: ((Any?) -> Unit)?,
                        val kind: Int) : (Any?) -> Any? {
    override operator fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val newValue = value as LayoutResult
                state?.textLayoutResult?.value = newValue
                callback?.invoke(newValue)
                return Unit
            }
            else -> {
                // The returned DisposableAction holds the same state and callback that were just
                // added to the list.
                state.callbacks.add(callback)
                return DisposableAction(7, state, callback)
            }
        }
    }
}
