/*
 * Draws a sheet's column content: a menu title with a close action, an item list, and a bottom
 * spacer, with kind choosing the layout. Kinds 0 and 1 use the title's default spacing and
 * ItemsBlock kinds 14 and 16. Any other kind gives the title explicit top and bottom padding and a
 * minimum height, and uses ItemsBlock kind 18. drawSheet extends ColumnScope, so it can only be
 * called inside a Column's content.
 */
package app.donation.ui

import account.ui.sheets.AppUiComponents
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.support.ComposeHelpers
import app.ui.compose6.ItemsBlock

class DonationSheetContent(
        private val title: String,
        private val onDismiss: () -> Unit,
        private val items: List<*>,
        private val kind: Int,
) {
    @Composable
    fun ColumnScope.drawSheet() {
        if (kind != 0) {
            if (kind != 1) {
                // Reached for any kind other than 0 or 1, such as 2 or -1; the top and bottom
                // padding come from the same dimension resource.
                AppUiComponents.MenuTitle(
                        title = title,
                        topPadding = ComposeHelpers.dp(R.dimen.image_flexible_min_height),
                        bottomPadding = ComposeHelpers.dp(R.dimen.image_flexible_min_height),
                        minHeight = ComposeHelpers.dp(R.dimen.image_progress_h),
                        onClose = onDismiss,
                )
                ComposeHelpers.ItemList(
                        content = ItemsBlock(kind = 18, items = items),
                )
                // All three branches end with a spacer of this same height.
                Spacer(modifier = Modifier.height(ComposeHelpers.dp(R.dimen.image_flexible_min_height)))
            } else {
                // Kind 1 wraps onDismiss in a lambda, while the other branch passes it directly;
                // closing runs onDismiss either way.
                AppUiComponents.MenuTitle(title = title, onClose = { onDismiss() })
                ComposeHelpers.ItemList(
                        content = ItemsBlock(kind = 16, items = items),
                )
                Spacer(modifier = Modifier.height(ComposeHelpers.dp(R.dimen.image_flexible_min_height)))
            }
        } else {
            AppUiComponents.MenuTitle(title = title, onClose = { onDismiss() })
            ComposeHelpers.ItemList(
                    content = ItemsBlock(kind = 14, items = items),
            )
            Spacer(modifier = Modifier.height(ComposeHelpers.dp(R.dimen.image_flexible_min_height)))
        }
    }
}
