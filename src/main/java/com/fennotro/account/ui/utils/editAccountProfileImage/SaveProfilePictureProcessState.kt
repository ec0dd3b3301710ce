/*
 * Offers three states and no error case, so a failure cannot be expressed by this type.
 */
package com.fennotro.account.ui.utils.editAccountProfileImage

sealed class SaveProfilePictureProcessState {
    object Initial : SaveProfilePictureProcessState()
    object Loading : SaveProfilePictureProcessState()
    object Complete : SaveProfilePictureProcessState()
}
