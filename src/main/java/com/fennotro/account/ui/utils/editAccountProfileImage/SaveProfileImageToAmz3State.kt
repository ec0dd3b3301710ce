/*
 * Holds the same four-state shape as the other image states, but as its own type, so this step's
 * status stays separate.
 */
package com.fennotro.account.ui.utils.editAccountProfileImage

import com.fennotro.common.Errors

sealed class SaveProfileImageToAmz3State {
    object Initial : SaveProfileImageToAmz3State()
    object Loading : SaveProfileImageToAmz3State()
    object Complete : SaveProfileImageToAmz3State()
    data class Error(val errors: Errors) : SaveProfileImageToAmz3State()
}
