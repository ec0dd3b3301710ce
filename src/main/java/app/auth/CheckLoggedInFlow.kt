/*
 * Emits one Boolean into the collector: whether the authentication manager reports a logged-in
 * user.
 */
package app.auth

import app.session.AuthHolder
import kotlinx.coroutines.flow.FlowCollector

class CheckLoggedInFlow(
    private val dependencies: AuthHolder,
) {
    suspend operator fun invoke(collector: FlowCollector<Boolean>) {
        collector.emit(dependencies.authenticationManager.isUserLogged())
    }
}
