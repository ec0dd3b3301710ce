/*
 * Translates each sign-out resource into the view model's sign-out state: loading, complete or an
 * error. An error message of DeviceRegistrationError gets its own state. Any other message must be
 * non-null and match an Errors constant name, or valueOf throws.
 */
package app.signin

import com.fennotro.accessmanagement.ui.signinScreen.SignInViewModel
import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.common.util.state.SignOutState
import kotlinx.coroutines.flow.FlowCollector

internal class SignOutStateCollector(
  private val viewModel: SignInViewModel,
) : FlowCollector<Resource<*>> {
  override suspend fun emit(value: Resource<*>) {
    when (value) {
      is Resource.Loading -> viewModel.mutableSignOutState.value = SignOutState.Loading
      is Resource.Success -> viewModel.mutableSignOutState.value = SignOutState.Complete
      is Resource.Error -> when (value.message) {
        "DeviceRegistrationError" -> viewModel.mutableSignOutState.value = SignOutState.DeviceRegistrationError
        else -> viewModel.mutableSignOutState.value = SignOutState.Error(
          Errors.valueOf(value.message!!),
        )
      }
    }
  }
}
