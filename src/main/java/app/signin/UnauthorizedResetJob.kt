package app.signin

import com.fennotro.accessmanagement.ui.signinScreen.SignInState
import com.fennotro.accessmanagement.ui.signinScreen.SignInViewModel

/**
 * Clears the unauthorized flag, and only then returns the screen to idle.
 */
suspend fun unauthorizedResetJob(
    viewModel: SignInViewModel,
) {
    viewModel.userStates.isUnauthorizedFlow.value = false
    viewModel.mutableNavigation.value = SignInState.Initial
}
