/*
 * Collects the auth flow for the current email and password, handing each emitted resource to a
 * collector tagged with the interaction id.
 */
package app.signin

import com.fennotro.accessmanagement.ui.signinScreen.SignInViewModel

internal class SignInRequestCoroutine(
  private val viewModel: SignInViewModel,
  private val interactionId: String,
) : suspend () -> Unit {
  override suspend fun invoke() {
    viewModel.authRepository(viewModel.mutableEmail.value, viewModel.mutablePassword.value)
      .collect(SignInResourceCollector(viewModel, interactionId))
  }
}
