package com.fennotro.accessmanagement.ui.signupScreen

/**
 * Starts the sign-up from the on-screen "Sign Up" button.
 */
class SignUpButtonAction(
    private val viewModel: SignUpScreenViewModel
) : () -> Unit {
    override fun invoke() {
        // Same call as OnSignUpAction, so both entry points behave identically.
        viewModel.onSignUp()
    }
}
