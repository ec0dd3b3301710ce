/*
 * Closed set of password-change UI states: idle, loading, done, rejected current password, or an
 * Error wrapping an Errors value.
 */
package com.fennotro.account.ui.utils.changeAccountPassword

import com.fennotro.common.Errors

sealed class ChangeAccountPasswordState {
    object Initial : ChangeAccountPasswordState()
    object Loading : ChangeAccountPasswordState()
    object Complete : ChangeAccountPasswordState()
    object WrongCurrentPassword : ChangeAccountPasswordState()
    data class Error(val error: Errors): ChangeAccountPasswordState()

}
