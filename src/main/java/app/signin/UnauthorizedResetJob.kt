package app.signin

import com.fennotro.accessmanagement.ui.signinScreen.SignInViewModel

/**
 * Clears the re-authenticate event and the unauthorized flag, and only then returns the screen to
 * idle.
 */
suspend fun unauthorizedResetJob(
    viewModel: SignInViewModel,
) {
    val authenticationManager = viewModel.authenticationManager
    authenticationManager.emitShouldAuthenticateAgainEvent(false)
    val unauthorizedFlag = viewModel.userStates.isUnauthorizedFlow()
    unauthorizedFlag.value = false
    viewModel.mutableNavigation.value = SignInIdleState
}
