package app.main

import com.fennotro.mobile.MainActivityViewModel

/**
 * Observes authentication invalidation events and routes the UI state to the matching flow.
 */
class ShouldAuthenticateAgainCoroutine(
    private val viewModel: MainActivityViewModel
) {
    suspend operator fun invoke() {
        // Suspends for as long as the flow keeps emitting. Each value goes through
        // AuthenticateAgainCollector.
        viewModel.authenticationManager.shouldAuthenticateAgain
            .collect(AuthenticateAgainCollector(viewModel))
    }
}
