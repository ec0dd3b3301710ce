/*
 * Fetches the auth token from the view model's authentication manager and stores it in the view
 * model's phoneNumber field.
 */
package accessmanagement.mfa

import com.fennotro.accessmanagement.ui.mfaScreen.MFAViewModel
import kotlinx.coroutines.CoroutineScope

internal class AuthTokenContinuation(private val viewModel: MFAViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.phoneNumber = viewModel.authenticationManager.getAuthToken()
    }
}
