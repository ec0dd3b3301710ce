package com.fennotro.account.ui.utils.account

/**
 * Sealed type representing different states of account settings operations.
 */
sealed class AccountSettingsState {
    object Initial : AccountSettingsState()
    object Loading : AccountSettingsState()
    object Completed : AccountSettingsState()
    /**
     * Holds a plain message string, unlike the other state types' Errors value.
     */
    data class Error(val error: String) : AccountSettingsState()
}
