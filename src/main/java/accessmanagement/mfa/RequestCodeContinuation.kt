/*
 * Requests an MFA challenge code by collecting a ResultWrapper around a SendChallengeFlow with
 * AuthResourceCollector.
 */
package accessmanagement.mfa

import app.auth.SendChallengeFlow
import com.fennotro.accessmanagement.ui.mfaScreen.MFAViewModel
import kotlinx.coroutines.CoroutineScope
import result.ResultWrapper

internal class RequestCodeContinuation(private val viewModel: MFAViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The flow gets the view model's delivery method, MFA settings and challenge request. The
        // country code is uppercased and stays null when absent, and a null smsOptIn counts as
        // false.
        ResultWrapper(
            SendChallengeFlow(
                viewModel.deliveryMethod.value.toString(), viewModel.mfaSettings,
                viewModel.mutableChallengeRequest.value.countryCode?.uppercase(),
                viewModel.mutableChallengeRequest.value.phoneNumber,
                viewModel.mutableChallengeRequest.value.smsOptIn == true
            )
        ).collect(AuthResourceCollector(viewModel))
    }
}
