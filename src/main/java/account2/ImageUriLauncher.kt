/*
 * For each picked image Uri, launches a coroutine in the given scope that runs UriLaunchCoroutine
 * with the preview and upload callbacks; invoke returns immediately.
 */
package account2

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

internal class ImageUriLauncher(
    private val scope: CoroutineScope,
    private val onImageUri: (Uri) -> Unit,
    private val context: Context,
    private val onUpload: (MultipartBody.Part, String) -> Unit
) : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        scope.launch(block = UriLaunchCoroutine(onImageUri, uri, context, onUpload))
    }
}
