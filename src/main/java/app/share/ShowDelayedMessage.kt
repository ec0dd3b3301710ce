/*
 * Suspends for two seconds and then sets the title and icon state to the loading string and
 * drawable, so composables reading them recompose.
 */
package app.share

import androidx.compose.runtime.MutableIntState
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

internal class ShowDelayedMessage(
    private val titleView: MutableIntState,
    private val iconView: MutableIntState
) {
    suspend fun run() {
        delay(2.seconds)
        titleView.intValue = R.string.challenge_share_loading
        iconView.intValue = R.drawable.battle_loading
    }
}
