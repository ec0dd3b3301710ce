package app.signin

import com.fennotro.accessmanagement.ui.signinScreen.SignInViewModel

internal class SignOutCoroutine(
  private val viewModel: SignInViewModel,
) : suspend () -> Unit {
  override suspend fun invoke() {
    // The stored tokens are read once when the sign-out flow is built, and each emitted resource
    // updates the sign-out state.
    val dataStoreManager = viewModel.dataStoreManager
    viewModel.signOutUseCase(dataStoreManager.getMfaToken() ?: "", dataStoreManager.getUserToken() ?: "")
      .collect(SignOutStateCollector(viewModel))
  }
}
