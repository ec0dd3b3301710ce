/*
 * Forwards an upload part with the image Uri's last path segment as its name, which becomes the
 * text "null" when absent.
 */
package account2

import android.net.Uri
import okhttp3.MultipartBody

internal class ImageUploadCallback(
    private val onUpload: (MultipartBody.Part, String) -> Unit,
    private val imageUri: Uri
) : (MultipartBody.Part) -> Unit {
    override fun invoke(body: MultipartBody.Part) {
        onUpload(body, imageUri.lastPathSegment.toString())
    }
}
