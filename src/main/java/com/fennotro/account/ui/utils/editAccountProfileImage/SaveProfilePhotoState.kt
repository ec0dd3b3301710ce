/*
 * Has idle, loading and error states but no completion case, so success has no state here.
 */
package com.fennotro.account.ui.utils.editAccountProfileImage

import com.fennotro.common.Errors

sealed class SaveProfilePhotoState {
    object Initial : SaveProfilePhotoState()
    object Loading : SaveProfilePhotoState()
    data class Error(val errors: Errors) : SaveProfilePhotoState()
}
