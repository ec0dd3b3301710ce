/*
 * Backs the sign-in screen with the email and password text, the submit switch, and two state
 * flows the screen collects: navigation for sign-in results and signOutState for sign-out. Field
 * edits, submit, the unauthorized reset and sign-out are passed to helper actions that receive
 * this view model, so its mutable flows and fields are internal rather than private. Back handling
 * and the expired-session dialog depend on the unauthorized flag in UserStatesManager, and a
 * successful sign-in moves on to phone verification with the sign-in flow argument.
 */
package com.fennotro.accessmanagement.ui.signinScreen

import accessmanagement.navigation.navigateToPhoneVerification
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.signin.SignOutCoroutine
import app.signin.ForgotPasswordAction
import app.signin.SignInButtonAction
import app.signin.SignInFieldAction
import app.signin.SignUpAction
import app.signin.unauthorizedResetJob
import com.fennotro.common.navigation.destinations.AccessManagementScreens
import com.fennotro.common.util.state.SignOutState
import com.fennotro.data.datastore.DataStoreManager
import com.fennotro.data.userStates.UserStatesManager
import com.fennotro.domain.account.SignOutUseCase
import com.fennotro.domain.mfa.SignInUseCase
import com.fennotro.network.recaptcha.RecaptchaManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SignInViewModel @Inject constructor(
    internal val authRepository: SignInUseCase,
    internal val dataStoreManager: DataStoreManager,
    val recaptchaManager: RecaptchaManager,
    internal val userStates: UserStatesManager,
    internal val signOutUseCase: SignOutUseCase,
) : ViewModel() {

    /**
     * Internal, so code in the same module can write it, while other callers get only the
     * read-only navigation below.
     */
    internal val mutableNavigation: MutableStateFlow<SignInState> = MutableStateFlow(SignInState.Initial)
    val navigation: StateFlow<SignInState> = mutableNavigation

    internal val mutableSignOutState = MutableStateFlow<SignOutState>(SignOutState.Initial)
    val signOutState: StateFlow<SignOutState> = mutableSignOutState

    /**
     * This is the same flag that onBackPressed reads, exposed so the screen can observe it.
     */
    val unauthorizedFlow = userStates.isUnauthorizedFlow

    val mutableEmail = mutableStateOf("")
    internal val mutablePassword = mutableStateOf("")
    val mutableSubmitEnabled = mutableStateOf(false)

    fun updateSubmitEnabled() {
        mutableSubmitEnabled.value = mutableEmail.value.isNotEmpty() && mutablePassword.value.isNotEmpty()
    }

    fun resetNavigation() {
        mutableNavigation.value = SignInState.Initial
    }

    fun updateEmail(email: String) = SignInFieldAction(this, 0).invoke(email)

    fun updatePassword(password: String) = SignInFieldAction(this, 2).invoke(password)

    /** Runs the reCAPTCHA check, then the sign-in request; results land on [navigation]. */
    fun submit() = SignInButtonAction(this, 3).invoke()

    /** Clears the re-authenticate flag and returns the screen to idle after an error dialog. */
    fun resetState() {
        viewModelScope.launch { unauthorizedResetJob(this@SignInViewModel) }
    }

    fun signOut() {
        viewModelScope.launch { SignOutCoroutine(this@SignInViewModel).invoke() }
    }

    /**
     * Back from an expired session asks before signing out ([pendingSignIn] shows the dialog);
     * otherwise it leaves the screen.
     */
    fun onBackPressed(pendingSignIn: MutableState<Boolean>, navigator: NavHostController) {
        if (userStates.isUnauthorizedFlow.value) pendingSignIn.value = true else navigator.popBackStack()
    }

    fun onDialogConfirmed(pendingSignIn: MutableState<Boolean>) {
        // The dialog flag is cleared before the sign-out starts, so the prompt closes whatever the
        // sign-out result turns out to be.
        pendingSignIn.value = false
        signOut()
    }

    /** After a sign-in the device is checked with a code sent to the account's phone. */
    fun onSignInSucceeded(navigator: NavHostController) {
        // Navigation goes back to Initial first, so the finished sign-in state is not left waiting
        // for the next time the screen collects it.
        resetNavigation()
        navigateToPhoneVerification(AccessManagementScreens.AUTH_FLOW_SIGN_IN, navigator)
    }

    fun navigateToForgotPassword(navigator: NavHostController) = ForgotPasswordAction(navigator).invoke()

    fun navigateToSignUp(navigator: NavHostController) = SignUpAction(navigator).invoke()
}
