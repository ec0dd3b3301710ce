/*
 * Supplies a Boolean read from an enter/exit transition; kind 0 is true only while the current and
 * target states are both PostExit.
 */
package app.ui.compose6

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.Transition

class ExitStateCheck(
    val state : Transition<EnterExitState>,
    val kind  : Int
) : Function0<Boolean> {
    override fun invoke(): Boolean = when (kind) {
        0    -> state.currentState === EnterExitState.PostExit && state.targetState === EnterExitState.PostExit
        else -> state.b()
    }
}
