/*
 * Zero-argument action whose effect depends on kind. Kind 0 resets the load state to None, and
 * kind 1 launches the observe coroutine on the IO dispatcher. Any other kind resets the load state
 * and then launches the field coroutine for the current profile id.
 */
package app.profile.edit

import androidx.lifecycle.viewModelScope
import app.actions.ActionState
import app.profile.EditProfileFieldCoroutine
import app.profile.EditProfileObserveCoroutine
import com.fennotro.account.ui.viewmodels.profile.EditProfileScreenViewModel
import kotlinx.coroutines.launch

internal class ProfileActionFunction(
    private val model: EditProfileScreenViewModel,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        runAction()
    }

    private fun runAction() {
        when (kind) {
            0 -> {
                model.setLoadState(ActionState.None)
            }
            1 -> {
                model.viewModelScope.launch(model.ioDispatcher) { EditProfileObserveCoroutine(model) }
            }
            else -> {
                model.setLoadState(ActionState.None)
                // The id is read before launching, so the coroutine gets the value at call time; a
                // null profile or id yields an empty id rather than a crash.
                val id = model.mutableState.value.profile?.id.orEmpty()
                model.viewModelScope.launch(model.ioDispatcher) {
                    EditProfileFieldCoroutine(model, id)
                }
            }
        }
    }
}
