/*
 * Suspends for ten seconds and then sets both states to true. If the coroutine is cancelled during
 * the delay, neither state changes.
 */
package app.mfa.ui

import W.MutableState2
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

@Suppress("MagicNumber")
suspend fun DelayedStateCoroutine(
    showSpinnerState: MutableState2<Boolean>,
    showLabelState: MutableState2<Boolean>,
) {
    delay(10.seconds)
    showSpinnerState.value = true
    showLabelState.value = true
}
