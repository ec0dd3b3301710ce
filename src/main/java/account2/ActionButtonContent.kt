/*
 * Wraps an ActionButton call with fixed modifier, padding and back callback so it can be stored
 * and rendered later as a composable.
 */
package account2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

internal class ActionButtonContent(
    private val modifier: Modifier,
    private val horizontalPadding: Dp,
    private val verticalPadding: Dp,
    private val onBack: () -> Unit
) {
    @Composable
    operator fun invoke() {
        ActionButton(modifier, horizontalPadding, verticalPadding, onBack)
    }
}
