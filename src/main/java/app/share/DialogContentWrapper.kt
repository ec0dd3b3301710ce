/*
 * Wraps share dialog content as a composable lambda: mode 0 shows
 * ScreenComponents.showShareAssetDialog, and any other mode shows showShareAssetPreview, both with
 * the same content, dismiss callback, request and listener.
 */
package app.share

import androidx.compose.runtime.Composable
import app.ui.compose4.ScreenComponents

internal class DialogContentWrapper(
    private val mode: Int,
    private val content: ShareAssetData,
    private val onDismiss: (Boolean) -> Unit,
    private val request: ShareData,
    private val listener: ShareDialogs
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (mode) {
            0 -> ScreenComponents.showShareAssetDialog(content, onDismiss, request, listener)
            else -> ScreenComponents.showShareAssetPreview(content, onDismiss, request, listener)
        }
    }
}
