/*
 * A value-change callback with two behaviors chosen by variant: text-field edits and URI results.
 * For edits it keeps the full TextFieldValue in one state and the plain text in the other, and
 * calls back with the text only when it changed. For URIs it passes the result to the callback and
 * then resets both states.
 */
package app.editor

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

@Suppress("UNCHECKED_CAST")
class ValueChangeHandler : (Any?) -> Unit {
    private val variant: Int
    private val primaryState: MutableState<Any?>
    private val secondaryState: MutableState<Any?>
    private val callback: (Any?) -> Unit

    /**
     * Always variant 1, which drops null URIs before the callback.
     */
    constructor(primaryState: MutableState<*>, secondaryState: MutableState<*>, callback: Function1<*, Unit>) {
        variant = 1
        this.primaryState = primaryState as MutableState<Any?>
        this.secondaryState = secondaryState as MutableState<Any?>
        this.callback = callback as (Any?) -> Unit
    }

    constructor(callback: Function1<*, Unit>, primaryState: MutableState<*>, secondaryState: MutableState<*>, variant: Int) {
        this.variant = variant
        this.callback = callback as (Any?) -> Unit
        this.primaryState = primaryState as MutableState<Any?>
        this.secondaryState = secondaryState as MutableState<Any?>
    }

    override fun invoke(value: Any?) {
        when (variant) {
            // Variants 1 and 2 take URIs, and every other variant takes TextFieldValue edits.
            0 -> onTextFieldValueChange(value as TextFieldValue)
            1 -> onUriChange(value as Uri?)
            2 -> onUriChange(value as Uri?)
            3 -> onTextFieldValueChange(value as TextFieldValue)
            else -> onTextFieldValueChange(value as TextFieldValue)
        }
    }

    fun onTextFieldValueChange(newTextFieldValueState: TextFieldValue) {
        when (variant) {
            0 -> {
                primaryState.value = newTextFieldValueState
                // Comparing before overwriting means a selection-only change updates primaryState
                // but never fires the callback. For example, moving the cursor in "abc" leaves the
                // text equal.
                val changed = (secondaryState.value as String?) != newTextFieldValueState.annotatedString.text
                val newText = newTextFieldValueState.annotatedString.text
                secondaryState.value = newText
                if (changed) {
                    callback.invoke(newText)
                }
            }
            3 -> {
                primaryState.value = newTextFieldValueState

                val currentValue = secondaryState.value as String?
                val newText = newTextFieldValueState.annotatedString.text
                val changed = currentValue != newText

                secondaryState.value = newText
                if (changed) {
                    callback.invoke(newText)
                }
            }
            else -> {
                primaryState.value = newTextFieldValueState

                val currentValue = secondaryState.value as String?
                val newText = newTextFieldValueState.annotatedString.text
                val changed = currentValue != newText

                secondaryState.value = newText
                if (changed) {
                    callback.invoke(newText)
                }
            }
        }
    }

    fun onUriChange(uri: Uri?) {
        when (variant) {
            1 -> {
                // A null URI skips the callback but still resets both states.
                uri?.let { callback.invoke(it) }
                // The reset runs after the callback, so the callback still sees the previous
                // values of both states.
                primaryState.value = null
                secondaryState.value = false
            }
            else -> {
                // Other variants forward a null URI to the callback as well.
                callback.invoke(uri)
                primaryState.value = null
                secondaryState.value = false
            }
        }
    }
}
