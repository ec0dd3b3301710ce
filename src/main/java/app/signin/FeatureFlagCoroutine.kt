package app.signin

import account.SignOutFlow
import com.fennotro.accessmanagement.ui.signinScreen.SignInViewModel
import com.fennotro.data.optimizely.FeatureFlag
import results.ResultWrapper

internal class FeatureFlagCoroutine(
  private val viewModel: SignInViewModel,
) : suspend () -> Unit {
  override suspend fun invoke() {
    // The push flag is read once when the sign-out flow is built, and each emitted resource
    // updates the sign-out state.
    ResultWrapper(
      SignOutFlow(
        viewModel.featureFlags.getFlagValue(
          featureFlag = FeatureFlag.BrazePushNotifications,
        ),
        viewModel.sessionStore,
        null,
      ),
    )
      .collect(SignOutStateCollector(viewModel))
  }
}
