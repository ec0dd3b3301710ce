/*
 * Routes one untyped argument to a state edit chosen by actionId: ids 0, 1 and 2 replace the
 * profile's bio, causes or visibility in the view model's state flow, and any other id opens a
 * bottom sheet.
 */
package account.profile

import com.fennotro.account.ui.screens.modals.BottomSheetContentType
import com.fennotro.account.ui.viewmodels.profile.ProfileScreenViewModel
import com.fennotro.network.model.profiles.ProfileVisibility
import com.fennotro.network.model.profiles.causes.ProfileCause
import com.fennotro.network.model.profiles.causes.ProfileCauseType
import kotlinx.coroutines.flow.update

class ProfileScreenActions(
    private val receiver: ProfileScreenViewModel,
    private val actionId: Int
) : (Any?) -> Unit {

    /**
     * An argument whose type does not match its actionId throws ClassCastException here.
     */
    override fun invoke(p1: Any?) {
        when (actionId) {
            0 -> updateBio(p1 as String)
            1 -> updateCauses(p1 as List<ProfileCauseType>)
            2 -> updateVisibility(p1 as ProfileVisibility)
            else -> receiver.showBottomSheetDialog(p1 as BottomSheetContentType)
        }
    }

    private fun updateBio(bio: String) {
        // When profile is null the safe call keeps it null, so an edit made before a profile
        // exists is dropped.
        receiver.mutableState.update { state ->
            state.copy(profile = state.profile?.copy(bio = bio))
        }
    }

    /**
     * The new list replaces the old one entirely, and each type is wrapped in a ProfileCause with
     * null as its first argument.
     */
    private fun updateCauses(causes: List<ProfileCauseType>) {
        receiver.mutableState.update { state ->
            state.copy(
                profile = state.profile?.copy(
                    causes = causes.map { ProfileCause(null, it) }
                )
            )
        }
    }

    private fun updateVisibility(visibility: ProfileVisibility) {
        receiver.mutableState.update { state ->
            state.copy(profile = state.profile?.copy(visibility = visibility))
        }
    }
}
