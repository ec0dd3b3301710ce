package com.fennotro.account.ui.utils.account

import com.fennotro.common.Errors

/**
 * Sealed type representing different states of account-related operations.
 */
sealed class AccountState {
    object Initial : AccountState()
    object Loading : AccountState()
    object Completed : AccountState()
    /**
     * Wraps a shared Errors value rather than a plain message string.
     */
    data class Error(val errors: Errors) : AccountState()
}
