/*
 * Represents removing a profile photo as idle, in progress, finished, or failed with the errors
 * attached.
 */
package com.fennotro.account.ui.utils.editAccountProfileImage

import com.fennotro.common.Errors

sealed class RemoveProfilePhotoState {
    object Initial : RemoveProfilePhotoState()
    object Loading : RemoveProfilePhotoState()
    object Complete : RemoveProfilePhotoState()
    data class Error(val errors: Errors) : RemoveProfilePhotoState()
}
