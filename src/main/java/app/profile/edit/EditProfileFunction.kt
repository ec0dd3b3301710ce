/*
 * Applies edits from the profile edit screen to the view model's mutableState, or opens a bottom
 * sheet, depending on kind. Each edit reads the current state, builds a copy with one profile
 * field replaced, and compare-and-sets it. It loops until no other writer has changed the state in
 * between. When profile is null the safe call keeps it null, so the edit leaves the profile
 * untouched.
 */
package app.profile.edit

import com.fennotro.account.ui.viewmodels.profile.EditProfileScreenViewModel
import com.fennotro.network.model.profiles.ProfileVisibility
import com.fennotro.network.model.profiles.causes.ProfileCause
import com.fennotro.network.model.profiles.causes.ProfileCauseType
import modals.BottomSheetContentType

class EditProfileFunction(
    private val viewModel: EditProfileScreenViewModel,
    private val kind: Int,
) : Function1<Any?, Unit> {
    /**
     * Kind 0 writes name and every other kind writes bio. Example: invoke with kind 2 and "Hi"
     * goes through updateText and sets profile.bio to "Hi".
     */
    fun updateText(text: String) {
        val stateFlow = viewModel.mutableState
        when (kind) {
            0 -> {
                // Retry until the state update is applied atomically.
                while (true) {
                    val value = stateFlow.value
                    val copy = value.copy(
                        profile = value.profile?.copy(name = text),
                    )
                    // If another update lands after the read, compareAndSet fails and the loop
                    // retries on the fresh value, so that update is not overwritten.
                    if (stateFlow.compareAndSet(expect = value, update = copy)) break
                }
            }
            else -> {
                while (true) {
                    val value = stateFlow.value
                    val copy = value.copy(
                        profile = value.profile?.copy(bio = text),
                    )
                    if (stateFlow.compareAndSet(expect = value, update = copy)) break
                }
            }
        }
    }

    /**
     * p1 must have the type that each kind casts it to, or the cast throws ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> updateText(p1 as String)
            1 -> viewModel.showBottomSheetDialog(p1 as BottomSheetContentType)
            2 -> updateText(p1 as String)
            3 -> {
                val list = p1 as List<ProfileCauseType>
                val stateFlow = viewModel.mutableState
                while (true) {
                    val value = stateFlow.value
                    // Each cause type becomes a ProfileCause with null as its first argument, and
                    // the result replaces the whole causes list, so an empty list clears it.
                    val copy = value.copy(
                        profile = value.profile?.copy(
                            causes = list.map { ProfileCause(null, it) }
                        ),
                    )
                    if (stateFlow.compareAndSet(expect = value, update = copy)) break
                }
            }
            else -> {
                // Kinds 4 and above, and negative kinds, set visibility.
                val visibility = p1 as ProfileVisibility
                val stateFlow = viewModel.mutableState
                while (true) {
                    val value = stateFlow.value
                    val copy = value.copy(
                        profile = value.profile?.copy(visibility = visibility),
                    )
                    if (stateFlow.compareAndSet(expect = value, update = copy)) break
                }
            }
        }
    }
}
