/*
 * Waits two seconds, then sets the messenger to the added-to-spendings string resource ID.
 */
package app.actions

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

suspend fun toastDelayCoroutine(messenger: MutableIntState) {
    delay(2.seconds)
    messenger.intValue = R.string.toast_added_to_spendings
}
