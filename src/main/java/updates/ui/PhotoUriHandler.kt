/*
 * Starts image cropping for a picked photo URI through the shared UI helpers, with results going
 * to the given launcher.
 */
package updates.ui

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import account.ui.sheets.AppUiComponents

class PhotoUriHandler(
    private val context: Context,
    private val launcher: ManagedActivityResultLauncher<*, *>,
    private val kind: Int,
) : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        if (kind == 0) {
            AppUiComponents.launchImageCrop(context, uri, launcher)
            return
        }

        // Any kind other than 0 makes the same call as kind 0.
        AppUiComponents.launchImageCrop(context, uri, launcher)
    }
}
