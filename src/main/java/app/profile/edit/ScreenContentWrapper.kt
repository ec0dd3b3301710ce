/*
 * Composable that binds one callback to a control chosen by kind: 0 gives an action button, 1 an
 * always-enabled back handler, and any other value an action icon.
 */
package app.profile.edit

import androidx.compose.runtime.Composable
import app.navigation.BackHandler
import app.ui.ActionButton
import app.ui.ActionIcon

internal class ScreenContentWrapper(
    private val content: () -> Unit,
    private val kind: Int,
) : @Composable (() -> Unit) {

    @Composable
    override fun invoke() {
        when (kind) {
            0 -> ActionButton(onClick = content)
            1 -> BackHandler(enabled = true, onBack = content)
            else -> ActionIcon(onClick = content)
        }
    }
}
