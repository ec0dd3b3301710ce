package app.main

import com.fennotro.mobile.MainActivityViewModel
import kotlinx.coroutines.flow.update
import notifications.RegisterDeviceNotificationsFlow
import results.ResultWrapper

/**
 * For a logged-in user, either flags the UI state when ready or collects the device registration flow.
 */
class LoginStateCoroutine(
    private val viewModel: MainActivityViewModel
) {
    suspend operator fun invoke() {
        if (viewModel.authenticationManager.isUserLogged()) {
            // When isReady is set, only the error flag is raised and device registration is
            // skipped. Logged-out users get neither.
            if (viewModel.isReady) {
                // update applies the copy atomically, so concurrent writes to uiState are not
                // lost.
                viewModel.uiState.update { it.copy(showError = true) }
            } else {
                ResultWrapper(
                    RegisterDeviceNotificationsFlow(
                        repository = viewModel.sessionRepository
                    )
                )
                    .collect(DeviceRegisterObserver.alternateInstance)
            }
        }
    }
}
