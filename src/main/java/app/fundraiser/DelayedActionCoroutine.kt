/*
 * A coroutine body that waits 1.3 seconds and then calls onTimeout when enabled, and returns at
 * once when disabled.
 */
package app.fundraiser

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedActionCoroutine(
    private val enabled: Boolean,
    private val onTimeout: () -> Unit
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (enabled) {
            // delay is cancellable, so onTimeout is skipped if the scope is cancelled before 1300
            // ms pass.
            delay(1300L)
            onTimeout()
        }
    }
}
