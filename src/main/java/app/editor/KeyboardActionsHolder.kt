/*
 * Holds a keyboard controller, keyboard actions that must be assigned before they are first read,
 * and an optional focus manager.
 */
package app.editor

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.ui.focus.FocusManager
import platform.KeyboardController

class KeyboardActionsHolder(val inputService: KeyboardController) : KeyboardActionTarget {
    lateinit var keyboardActions: KeyboardActions
    var focusManager: FocusManager? = null
}
