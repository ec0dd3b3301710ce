/*
 * Sealed UI states for a photo-editing flow: initial, loading and completed, requests to add a
 * photo normally or into rich text with a PhotoOptions choice, a crop step, and an Error.
 */
package com.fennotro.manage.ui.utils

import android.net.Uri
import com.fennotro.common.Errors
import com.fennotro.dsm.constants.PhotoOptions

sealed class EditPhotoState {
    object Initial: EditPhotoState()

    object Loading: EditPhotoState()

    object Completed: EditPhotoState()

    data class AddPhoto(val option: PhotoOptions): EditPhotoState()

    data class AddPhotoToRichText(val option: PhotoOptions): EditPhotoState()

    /**
     * Equality for this data class compares onCrop by reference, so two instances with equal Uris
     * but different lambdas are unequal.
     */
    data class CropPhoto(val imageUri: Uri, val croppedImageUri: Uri, val onCrop: (Uri) -> Unit): EditPhotoState()

    data class Error(val errors: Errors): EditPhotoState()
}
