/*
 * Reads the current first name, last name, email and password from the view model once and passes
 * them with userStatesManager to e_2. It then collects the flow that g_2 builds from the result
 * with AuthResourceCollector, suspending until that flow completes.
 */
package app.signup.ui

import S7.e_2
import Y3.g_2
import com.fennotro.accessmanagement.ui.signupScreen.SignUpScreenViewModel

class SubmitSignUpRequest(private val viewModel: SignUpScreenViewModel) {
    suspend operator fun invoke() {
        g_2(
            e_2(
                viewModel.firstName.value,
                viewModel.lastName.value,
                viewModel.email.value,
                viewModel.password.value,
                viewModel.userStatesManager,
                null
            )
        ).collect(AuthResourceCollector(viewModel))
    }
}
