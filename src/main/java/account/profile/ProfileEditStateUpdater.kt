/*
 * Writes the editing flag and an optional bio draft into the profile view model's state.
 */
package account.profile

import com.fennotro.account.ui.viewmodels.profile.ProfileScreenViewModel
import kotlinx.coroutines.flow.update

class ProfileEditStateUpdater(
    private val receiver: ProfileScreenViewModel
) : (Boolean, String?) -> Unit {
    override fun invoke(p1: Boolean, p2: String?) {
        val editing = p1
        // A null p2 keeps the current editedBio rather than clearing it.
        receiver.mutableState.update { current ->
            current.copy(
                isEditing = editing,
                editedBio = p2 ?: current.editedBio
            )
        }
    }
}
