/*
 * Draws one of five composables chosen by stateIndex, each given the same state and tabRow
 * callback. Indexes 0 to 3 each pick their own composable.
 */
package app.signin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import dialogs.ConfirmDialog
import effects.showBackButton
import launchers.VisibilityDialog
import launchers.searchBar
import screens.BackButton

// Dispatches to one of the state-and-callback composables by index
@Composable fun SwitchedComposableLambda(
    stateIndex: Int,
    state: MutableState<Boolean>,
    tabRow: () -> Unit,
) {
    when (stateIndex) {
        0 -> {
            ConfirmDialog(state, tabRow)
        }
        1 -> {
            showBackButton(state, tabRow)
        }
        2 -> {
            VisibilityDialog(state, tabRow)
        }
        3 -> {
            searchBar(state, tabRow)
        }
        else -> {
            BackButton(state, tabRow)
        }
    }
}
