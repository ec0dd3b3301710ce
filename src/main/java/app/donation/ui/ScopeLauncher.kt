/*
 * A Function0 that starts action as a new coroutine in scope on each call and returns without
 * waiting for it.
 */
package app.donation.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScopeLauncher(
        private val scope: CoroutineScope,
        private val action: suspend () -> Unit,
        private val kind: Int,
) : Function0<Unit> {
    override operator fun invoke() {
        if (kind != 0) {
            // Non-zero kind passes action wrapped in UninitializedMarker as the launch block.
            scope.launch(block = UninitializedMarker(action))
        } else {
            scope.launch { action() }
        }
    }
}
