/*
 * States of a name edit; unlike the email edit, there is no already-exists outcome.
 */
package com.fennotro.account.ui.utils.editName

import com.fennotro.common.Errors

sealed class EditNameState {
    object Initial : EditNameState()
    object Loading : EditNameState()
    data class Error(val errors: Errors) : EditNameState()
    object Updated : EditNameState()
}
