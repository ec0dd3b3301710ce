package com.fennotro.accessmanagement.ui.signupScreen

/**
 * Starts the sign-up from the button inside the sign-up list.
 */
class OnSignUpAction(
    private val viewModel: SignUpScreenViewModel
) : () -> Unit {
    override fun invoke() {
        // Same call as SignUpButtonAction, so both buttons start an identical sign-up.
        viewModel.onSignUp()
    }
}
