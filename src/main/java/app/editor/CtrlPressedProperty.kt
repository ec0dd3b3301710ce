/*
 * Exposes the Ctrl-key state of a KeyEvent as a property reference.
 */
package app.editor

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.isCtrlPressed

val CtrlPressedProperty = KeyEvent::isCtrlPressed
