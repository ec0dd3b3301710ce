package app.donations.ui

import T.I2_2

/**
 * Awaits the state's suspending call.
 */
suspend fun stateCollectCoroutine(stateFlow: I2_2) {
    // Suspends the caller for as long as this call does.
    stateFlow.e()
}
