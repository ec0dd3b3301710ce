/*
 * Sealed states of an add-photo flow, so a when over them can be exhaustive without an else
 * branch.
 */
package com.fennotro.fundexperience.ui.utils

import android.net.Uri
import com.fennotro.common.Errors
import com.fennotro.dsm.constants.PhotoOptions

sealed class AddPhotoState {
    object Initial : AddPhotoState()
    object Loading : AddPhotoState()
    data class Error(val errors: Errors) : AddPhotoState()
    data class AddPhoto(val option: PhotoOptions) : AddPhotoState()
    object Completed : AddPhotoState()
    /**
     * Pairs the source and target URIs with a callback that receives the cropped URI.
     */
    data class CropPhoto(
        val imageUri: Uri,
        val croppedImageUri: Uri,
        val onCrop: (Uri) -> Unit
    ) : AddPhotoState()
}
