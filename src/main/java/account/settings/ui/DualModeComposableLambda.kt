/*
 * Stores two boolean states and a Compose flag mask, so that the Compose runtime can later run
 * ScreenComponents.showToggleItem or FlowComposables.showFlowToggle again with the same states.
 */
package account.settings.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import app.ui.compose4.ScreenComponents
import app.flows.FlowComposables

// Recomposes one of two composables; kind selects which one.
class DualModeComposableLambda(
    private val state1: MutableState<Boolean>,
    private val state2: MutableState<Boolean>,
    private val flags: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // kind 0 picks showToggleItem, and any other value, including negative ones, goes to
        // showFlowToggle. Both get the stored flags with the lowest bit set, not the changed
        // argument.
        when (kind) {
            0 -> ScreenComponents.showToggleItem(
                state1,
                state2,
                composer,
                updateChangedFlags(flags or 1),
            )
            else -> FlowComposables.showFlowToggle(
                state1,
                state2,
                composer,
                updateChangedFlags(flags or 1),
            )
        }
    }
}
