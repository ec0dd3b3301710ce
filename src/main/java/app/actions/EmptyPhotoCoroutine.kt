/*
 * Reports Uri.EMPTY as the chosen photo, then calls onDismiss if supplied.
 */
package app.actions

import android.net.Uri

suspend fun emptyPhotoCoroutine(
    onPhotoChosen: (Uri) -> Unit,
    onDismiss: (() -> Unit)?
) {
    onPhotoChosen(Uri.EMPTY)
    onDismiss?.invoke()
}
