/*
 * Verifies the typed code. It reads the BrazePushNotifications flag and passes it, with the code
 * and the MFA repository, to VerifyChallengeFlow. That flow is wrapped in ResultWrapper and
 * collected with DeviceRegisterCollector, which drives the step changes.
 */
package accessmanagement.mfa

import app.auth.VerifyChallengeFlow
import com.fennotro.accessmanagement.ui.mfaScreen.MFAViewModel
import com.fennotro.data.optimizely.FeatureFlag
import kotlinx.coroutines.CoroutineScope
import result.ResultWrapper

internal class SubmitCodeContinuation(private val viewModel: MFAViewModel, private val code: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val isBrazeEnabled =
            viewModel.featureFlags.getFlagValue(FeatureFlag.BrazePushNotifications)

        ResultWrapper(
            VerifyChallengeFlow(
                viewModel.mfaRepository, code,
                isBrazeEnabled
            )
        ).collect(DeviceRegisterCollector(viewModel))
    }
}
