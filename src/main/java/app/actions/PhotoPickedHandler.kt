/*
 * Turns a picked Uri into a coroutine launched in the given scope. That coroutine runs
 * uploadChosenPhoto with the URI, context, choice callback and save function, so invoke returns
 * without waiting for it.
 */
package app.actions

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

class PhotoPickedHandler(
    private val scope: CoroutineScope,
    private val onPhotoChosen: (Uri) -> Unit,
    private val context: Context,
    private val saveProfileImage: (MultipartBody.Part, String) -> Unit
) : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        scope.launch {
            uploadChosenPhoto(onPhotoChosen, uri, context, saveProfileImage)
        }
    }
}
