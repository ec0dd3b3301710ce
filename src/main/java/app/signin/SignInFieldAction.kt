/*
 * Routes typed text by field index: 0 and 1 update the email, and any other index updates the
 * password. Submit enablement is then recomputed.
 */
package app.signin

import com.fennotro.accessmanagement.ui.signinScreen.SignInViewModel

internal class SignInFieldAction(
  private val viewModel: SignInViewModel,
  private val index: Int,
) : (String) -> Unit {
  override fun invoke(text: String) {
    when (index) {
      0, 1 -> viewModel.mutableEmail.value = text
      else -> viewModel.mutablePassword.value = text
    }
    viewModel.updateSubmitEnabled()
  }
}
