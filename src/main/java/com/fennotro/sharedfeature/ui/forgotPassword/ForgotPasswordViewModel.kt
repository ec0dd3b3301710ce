/*
 * Holds the email typed on the forgot-password screen and turns a reset request into screen
 * states. The screen edits emailState, asks enableRequestPasswordResetButton whether the trimmed
 * text is a valid email, then calls requestResetPassword, whose use-case emissions are mapped onto
 * forgotPasswordState.
 */
package com.fennotro.sharedfeature.ui.forgotPassword

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.domain.mfa.RequestResetPasswordUseCase
import com.fennotro.dsm.widgets.isValidEmail
import com.fennotro.network.recaptcha.RecaptchaManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ForgotPasswordViewModel(
    private val requestResetPasswordUseCase: RequestResetPasswordUseCase,
    private val recaptchaManager: RecaptchaManager
) : ViewModel() {

    /**
     * Compose state, so typing in the field recomposes the screen.
     */
    val emailState: MutableState<String> = mutableStateOf("")

    /**
     * Starts at Initial. Only this class can push new states; the screen reads them through the
     * read-only forgotPasswordState.
     */
    private val _forgotPasswordState = MutableStateFlow<ForgotPasswordState>(ForgotPasswordState.Initial)
    val forgotPasswordState: StateFlow<ForgotPasswordState> = _forgotPasswordState

    /**
     * Reads emailState on every call, so a composable that calls it is recomposed as the text
     * changes; spaces around the address never make a valid one fail.
     */
    fun enableRequestPasswordResetButton(): Boolean = emailState.value.trim().isValidEmail()

    fun requestResetPassword() {
        viewModelScope.launch {
            requestResetPasswordUseCase(emailState.value.trim()).collect {
                // Each emission overwrites the previous state, so an emission sequence of Loading
                // then Success leaves the screen at Sent; an Error carries its message converted
                // through Errors.fromString.
                _forgotPasswordState.value = when (it) {
                    is Resource.Loading -> ForgotPasswordState.Loading
                    is Resource.Success -> ForgotPasswordState.Sent
                    is Resource.Error -> ForgotPasswordState.Error(Errors.fromString(it.message))
                }
            }
        }
    }
}
