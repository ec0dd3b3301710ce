/*
 * Picks the options-sheet helper that shows title and items, passing the same state and dismiss
 * callback either way. Kind 0 uses ComposeEffectUtils.showOptionsSheet. Any other kind uses the
 * dismissable variant from AppUiComponents.
 */
package app.donation.ui

import account.ui.sheets.AppUiComponents
import androidx.compose.runtime.Composable
import app.popup.Awaiter
import app.ui.components.ComposeEffectUtils

class DonationSheetHost(
        private val title: String,
        private val state: Awaiter,
        private val items: List<*>,
        private val onDismiss: () -> Unit,
        private val changed: Int,
        private val kind: Int,
) {
    @Composable
    operator fun invoke() {
        if (kind != 0) {
            AppUiComponents.showDismissableOptionsSheet(
                    title = title,
                    state = state,
                    items = items,
                    onDismiss = onDismiss,
            )
        } else {
            ComposeEffectUtils.showOptionsSheet(
                    title = title,
                    state = state,
                    items = items,
                    onDismiss = onDismiss,
            )
        }
    }
}
