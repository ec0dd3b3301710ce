package app.ui.compose6

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.Flow

// Keeps target updated with whether the content should be disposed after the exit transition
suspend fun loadFlowSuspend(
    target: ProduceStateScope<Boolean>,
    state: Transition<EnterExitState>,
    resource: State<(EnterExitState, EnterExitState) -> Boolean>
) {
    // snapshotFlow re-reads the check whenever the transition states it reads change, and emits
    // only when the result differs from the last one.
    val exitFinishedFlow: Flow<Boolean> = snapshotFlow<Boolean>(ExitStateCheck(state, 0))
    // Suspends until the collecting coroutine is cancelled.
    exitFinishedFlow.collect(FlowCollectorAdapter(target, state, resource, 0))
}
