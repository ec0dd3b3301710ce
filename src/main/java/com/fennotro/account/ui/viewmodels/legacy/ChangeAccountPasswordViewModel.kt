package com.fennotro.account.ui.viewmodels.legacy

import app.compose.state.NeverEqualPolicy
import app.compose.support.ComposeHelpers
import com.fennotro.data.zallenix.AuthenticationManager
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the change-password inputs and two validity flags. The inputs start empty and both flags
 * start false, so neither password counts as valid until something sets them.
 */
class ChangeAccountPasswordViewModel(
    private val authenticationManager: AuthenticationManager,
    private val passwordRepository: app.account.password.PersonDataSource
) : ViewModel() {

    /**
     * Change password state flow.
     */
    private val _passwordState = MutableStateFlow(app.error.InitialPasswordState)
    /**
     * Exposed state flow.
     */
    val passwordStateFlow = _passwordState

    /**
     * Current password input value.
     */
    val currentPassword = ComposeHelpers.createMutableState("", NeverEqualPolicy)
    /**
     * New password input value.
     */
    val newPassword = ComposeHelpers.createMutableState("", NeverEqualPolicy)
    /**
     * Confirm password input value.
     */
    val confirmPassword = ComposeHelpers.createMutableState("", NeverEqualPolicy)

    /**
     * Current password validation state.
     */
    val isCurrentValid = ComposeHelpers.createMutableState(false, NeverEqualPolicy)
    /**
     * New password validation state.
     */
    val isNewValid = ComposeHelpers.createMutableState(false, NeverEqualPolicy)

}
