package com.fennotro.accessmanagement.ui.signinScreen

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.util.EmptyLifecycleHelper
import app.util2.TaggedHolder
import app.signin.SignInLoadingState
import com.fennotro.common.util.state.SignOutState
import com.fennotro.data.zallenix.AuthenticationManager
import com.fennotro.data.userStates.UserStatesManager
import com.fennotro.network.recaptcha.RecaptchaManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import account.ActiveFundMapper
import session.SessionStore

/**
 * Holds the sign-in form, the navigation state and the sign-out state.
 */
class SignInViewModel(
    private val authRepository: ActiveFundMapper,
    val recaptchaManager: RecaptchaManager,
    private val userStatesManager: UserStatesManager,
    private val sessionStore: SessionStore,
    private val authenticationManager: AuthenticationManager,
    private val preferences: EmptyLifecycleHelper,
    private val featureFlags: TaggedHolder
) : ViewModel() {

    private val mutableNavigation: MutableStateFlow<SignInLoadingState> = MutableStateFlow(
        SignInLoadingState
    )
    val navigation: StateFlow<SignInLoadingState> = mutableNavigation

    private val mutableSignOutState = MutableStateFlow<SignOutState>(SignOutState.Initial)
    val signOutState: StateFlow<SignOutState> = mutableSignOutState
    /**
     * Taken once at construction from userStatesManager.
     */
    val unauthorizedFlow = userStatesManager.isUnauthorizedFlow()


    /**
     * The screen writes these Compose fields directly. The password stays private.
     */
    val mutableEmail = mutableStateOf("")
    private val mutablePassword = mutableStateOf("")
    val mutableSubmitEnabled = mutableStateOf(false)
    val mutableLoading = mutableStateOf(false)
    val mutableRememberMe = mutableStateOf(false)
    val mutableErrorMessage = mutableStateOf("")

    init {
        // Writes the same value the flow already starts with; resetNavigation writes it again.
        mutableNavigation.value = SignInLoadingState
    }

    /**
     * Not derived automatically; it must be called after each edit. For example, email "a" with an
     * empty password gives false. Whitespace counts as non-empty.
     */
    fun updateSubmitEnabled() {
        mutableSubmitEnabled.value = mutableEmail.value.isNotEmpty() && mutablePassword.value.isNotEmpty()
    }

    fun resetNavigation() {
        mutableNavigation.value = SignInLoadingState
    }
}
