/*
 * Completes the flow from a returning URI. The authentication manager first tries to take a token
 * from the URI. If that fails, an error (for the sign-up flow) or a warning is reported, and the
 * state goes to the intro profile screen. If it succeeds, experiments are synced, analytics is
 * marked logged in, the view model is told the flow is done, and Braze notifications are enabled,
 * in that order. The entryPoint query parameter then picks the authenticated screen. State changes
 * only in the final update.
 */
package app.zallenix

import android.net.Uri

import app.analytics3.AnalyticsTracker

import com.fennotro.accessmanagement.ui.zallenix.ZallenixFlowDoneViewModel

import kotlinx.coroutines.flow.getAndUpdate

import navigation.EntryPoint

import reporting.EventReporter

class ZallenixFlowDoneUriCoroutine(
    private val viewModel: ZallenixFlowDoneViewModel,
    private val uri: Uri
) {

    suspend fun run() {
        val authenticationManager = viewModel.authenticationManager

        if (!authenticationManager.updateAuthTokenFromUri(uri)) {
            ("sign-up" == uri.getQueryParameter("flow")).let {
                if (it) {
                    EventReporter.reportError("Zallenix Error", false)
                } else {
                    EventReporter.reportWarning("Zallenix Error", false)
                }
            }
            val expectScreen = ProfileScreens(OtpDigitScopeUpdate.IntroScreen)
            viewModel.mutableFlowState.getAndUpdate { currentState ->
                currentState.copy(isLoading = false, authResult = expectScreen)
            }
            return
        }

        viewModel.savedState.syncExperiments()

        AnalyticsTracker.loggedIn = true

        viewModel.onFlowDone(uri)

        viewModel.enableBrazeNotifications()

        val entryPointString = uri.getQueryParameter("entryPoint")

        // A missing, blank or unknown entryPoint falls back to IntroScreen. Because valueOf is
        // case-sensitive, a value that differs only in letter case also falls back.
        val entryPoint = if (entryPointString.isNullOrBlank()) {
            EntryPoint.IntroScreen
        } else {
            try {
                EntryPoint.valueOf(entryPointString)
            } catch (e: IllegalArgumentException) {
                EntryPoint.IntroScreen
            }
        }

        // Ordinal 0 maps to ManageScreen and ordinal 1 to FundraiserPhotoScreen. Any later
        // constant throws after onFlowDone and the other steps above have already run, and
        // isLoading is left unchanged.
        val expectScreen = when (entryPoint.ordinal) {
            0 -> AuthenticatedScreen(OtpDigitScopeUpdate.ManageScreen)
            1 -> AuthenticatedScreen(OtpDigitScopeUpdate.FundraiserPhotoScreen)
            else -> throw NoWhenBranchMatchedException()
        }

        viewModel.mutableFlowState.getAndUpdate { currentState ->
            currentState.copy(isLoading = false, authResult = expectScreen)
        }
    }
}
