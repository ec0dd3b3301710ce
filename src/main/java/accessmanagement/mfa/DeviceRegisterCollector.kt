/*
 * Collects Resource emissions from the code-verification flow and turns them into MFA step changes
 * on the view model. Success with data marks the user logged in for analytics and reports success
 * to the sign-up or login preferences according to flowType. Loading shows VerifyingState. Each
 * Error is logged as an analytics event and mapped to a step by its message.
 */
package accessmanagement.mfa

import com.fennotro.accessmanagement.ui.mfaScreen.MFAViewModel
import com.fennotro.common.Errors
import com.fennotro.common.Resource
import kotlinx.coroutines.flow.FlowCollector
import app.analytics2.AnalyticsLogger
import app.analytics3.AnalyticsTracker

internal class DeviceRegisterCollector(private val viewModel: MFAViewModel) :
    FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        when (value) {
            is Resource.Success<*> -> {
                // A Success with null data leaves the step and analytics unchanged.
                if (value.data?.toString() != null) {
                    viewModel.mutableStep.value = SuccessState
                    AnalyticsTracker.isLoggedIn = true
                    AnalyticsTracker.login()
                    AnalyticsLogger.logEvent("DeviceRegisterSuccess")
                    if(viewModel.flowType == "SignUp"){
                        viewModel.preferences.onSignUpSuccess(true)
                    }else{
                        viewModel.preferences.onLoginSuccess(true)
                    }
                }
            }
            is Resource.Loading -> {
                viewModel.mutableStep.value = VerifyingState
            }
            is Resource.Error<*> -> {
                AnalyticsLogger.logEvent("DeviceRegisterFailed")
                // DeviceRegistrationError goes back to VerifyingState and WrongCodeTyped sets
                // OtpDigitScopeUpdate; any other message becomes an ErrorState through
                // Errors.valueOf.
                when (value.message) {
                    "DeviceRegistrationError" -> {
                        viewModel.mutableStep.value = VerifyingState
                    }
                    "WrongCodeTyped" -> {
                        viewModel.mutableStep.value = OtpDigitScopeUpdate

                    }
                    else -> {
                        viewModel.mutableStep.value = ErrorState(Errors.valueOf(value.message))
                    }
                }
            }
            else -> Unit
        }
    }
}
