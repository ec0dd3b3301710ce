/*
 * Returns a composable lambda drawing an IconButton whose content is
 * PasswordVisibilityIconContent(loadIcon). Each tap flips the shared Boolean state, so false
 * becomes true, and callers read the new value.
 */
package app.ui2

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.painter.Painter

// Icon button that toggles the password visibility state
fun IconSlotContent(
    value: MutableState<Boolean>,
    loadIcon: Painter
) = @Composable {
    val onClick = remember { { value.value = !value.value } }
    IconButton(
        onClick = onClick,
        content = PasswordVisibilityIconContent(loadIcon)
    )
}
