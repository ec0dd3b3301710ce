/*
 * Sets the view model's profile causes and also makes that same list the selection, in one atomic
 * state update.
 */
package app.actions

import com.fennotro.account.ui.viewmodels.modals.TopCausesBottomSheetViewModel
import kotlinx.coroutines.flow.update

fun updateProfileCauses(
    viewModel: TopCausesBottomSheetViewModel,
    profileCauses: List<String>
) {
    viewModel.mutableState.update { state ->
        state.copy(profileCauses = profileCauses, selectedCauses = profileCauses)
    }
}
