/*
 * Coroutine body that copies turnOffDonations from the current EditGoalUiState into the Boolean
 * state held by the ObjectRef. Because holder.element is read when the body runs, the state
 * written is the one held at that moment.
 */
package app.manage.edit

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.edit.state.EditGoalUiState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

class StateSyncCoroutine(
    private val holder: Ref.ObjectRef<MutableState<Boolean>>,
    private val stateFlow: State<EditGoalUiState>,
    completion: Continuation<*>?,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        holder.element.value = stateFlow.value.turnOffDonations
    }
}
