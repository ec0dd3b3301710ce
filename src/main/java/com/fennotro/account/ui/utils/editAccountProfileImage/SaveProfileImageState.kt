/*
 * Tracks saving a profile image through idle, loading, complete and error; unlike its neighbours,
 * the error field is named error.
 */
package com.fennotro.account.ui.utils.editAccountProfileImage

import com.fennotro.common.Errors

sealed class SaveProfileImageState {
    object Initial : SaveProfileImageState()
    object Loading : SaveProfileImageState()
    object Complete : SaveProfileImageState()
    data class Error(val error: Errors) : SaveProfileImageState()
}
