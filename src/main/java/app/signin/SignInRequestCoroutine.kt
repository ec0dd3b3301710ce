package app.signin

import app.auth.SignInFlow
import com.fennotro.accessmanagement.ui.signinScreen.SignInViewModel
import results.ResultWrapper

internal class SignInRequestCoroutine(
  private val viewModel: SignInViewModel,
  private val interactionId: String,
) : suspend () -> Unit {
  override suspend fun invoke() {
    // Email and password are read once, when this runs, so edits made after this point do not
    // change the request.
    ResultWrapper(
      SignInFlow(
        authRepository = viewModel.authRepository,
        emailAddress = viewModel.mutableEmail.value,
        password = viewModel.mutablePassword.value,
        null,
      ),
    )
      .collect(SignInResourceCollector(viewModel, interactionId))
  }
}
