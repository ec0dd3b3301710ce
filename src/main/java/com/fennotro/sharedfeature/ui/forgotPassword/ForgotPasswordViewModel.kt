package com.fennotro.sharedfeature.ui.forgotPassword

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import authstate.ForgotPasswordUIState
import com.fennotro.network.recaptcha.RecaptchaManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import repository.IAuthRepository

class ForgotPasswordViewModel(
    private val authRepository: IAuthRepository,
    private val recaptchaManager: RecaptchaManager
) : ViewModel() {

    /**
     * Compose state, so reading it recomposes the screen; only this class can change it.
     */
    var email by mutableStateOf("")
        private set

    /**
     * Starts at Idle. Only this class can push new states; the screen reads them through the
     * read-only uiState.
     */
    private val _uiState = MutableStateFlow<ForgotPasswordUIState>(ForgotPasswordUIState.Idle)
    val uiState: StateFlow<ForgotPasswordUIState> = _uiState
}
