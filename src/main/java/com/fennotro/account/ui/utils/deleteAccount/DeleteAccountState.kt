/*
 * Sealed set of four states in which only Error carries data, so a when over it needs no else
 * branch.
 */
package com.fennotro.account.ui.utils.deleteAccount

import com.fennotro.common.Errors

sealed class DeleteAccountState {
    object Initial : DeleteAccountState()
    object Loading : DeleteAccountState()
    object Complete : DeleteAccountState()
    data class Error(val errors: Errors): DeleteAccountState()

}
