/*
 * Handles each Boolean from the re-authentication signal. It records the login state on
 * AnalyticsTracker, then either refreshes the session or sets the no-reauthentication UI state.
 */
package app.main

import app.analytics3.AnalyticsTracker
import com.fennotro.mobile.MainActivityViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Refreshes the session when re-authentication is requested for a logged-in user; otherwise updates the UI state.
 */
class AuthenticateAgainCollector(
    private val viewModel: MainActivityViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        handleAuthState(value)
    }

    suspend fun handleAuthState(shouldAuthenticateAgain: Boolean) {
        val isUserLogged = viewModel.authenticationManager.isUserLogged()
        // loggedIn is written on every value. identityLinked is only cleared when the user is
        // logged out, and it is never set to true here.
        AnalyticsTracker.loggedIn = isUserLogged
        if (!isUserLogged) {
            AnalyticsTracker.identityLinked = false
        }
        // A true value for a logged-out user falls through to the else branch.
        if (shouldAuthenticateAgain && isUserLogged) {
            MainActivityViewModel.refreshSession(viewModel)
        } else {
            viewModel.updateUiState(FlagOverrideLambda.noReauthentication)
        }
    }
}
