/*
 * Forwards each part to the save function with the bound URI's last path segment. When there is
 * none, it passes the text "null".
 */
package app.actions

import android.net.Uri
import okhttp3.MultipartBody

class ProfileImageUploader(
    private val saveProfileImage: (MultipartBody.Part, String) -> Unit,
    private val uri: Uri
) : (MultipartBody.Part) -> Unit {
    override fun invoke(part: MultipartBody.Part) {
        saveProfileImage(part, uri.lastPathSegment.toString())
    }
}
