/*
 * Text-change callback. Variants 0 and 1 write the new string into firstName, and any other
 * variant writes it into lastName.
 */
package app.signup.ui

import com.fennotro.accessmanagement.ui.signupScreen.SignUpScreenViewModel

class SignUpTextFieldHandler(
    private val viewModel: SignUpScreenViewModel,
    private val variant: Int
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        when (variant) {
            0, 1 -> {
                viewModel.firstName.setValue(value)
            }

            else -> {
                viewModel.lastName.setValue(value)
            }
        }
    }
}
