/*
 * Sealed set of states for posting or editing an update; each state is either a payload-free
 * singleton object or a data class that carries its own data.
 */
package com.fennotro.updates.ui.utils

import android.net.Uri
import com.fennotro.common.Errors

sealed class EditPostUpdateState {
    object Initial : EditPostUpdateState()
    object Loading : EditPostUpdateState()
    object Completed : EditPostUpdateState()

    data class Error(val errors: Errors): EditPostUpdateState()

    data class AddPhoto(val option: PostUpdateImageOptions): EditPostUpdateState()

    /**
     * The callback's argument is nullable, so a crop can end with no resulting URI, and handlers
     * must allow for that.
     */
    data class CropPhoto(
        val imageUri: Uri,
        val croppedImageUri: Uri,
        val onCrop: (croppedUri: Uri?) -> Unit
    ): EditPostUpdateState()

    enum class UpdateType {
        Edit,
        Post
    }
}
