/*
 * Callback for the sign-up screen. Variants 0 and 1 call submit on the view model, and any other
 * variant updates uiState with SignUpUiState.
 */
package app.signup.ui

import com.fennotro.accessmanagement.ui.signupScreen.SignUpScreenViewModel

class SignUpScreenAction(
    private val viewModel: SignUpScreenViewModel,
    private val variant: Int
) : Function0<Unit> {
    override fun invoke() {
        when (variant) {
            0, 1 -> {
                viewModel.submit()
            }
            else -> {
                viewModel.uiState.update(SignUpUiState)
            }
        }
    }
}
