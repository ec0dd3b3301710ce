/*
 * Sends a profile update for the user whose input is built from just the chosen ProfileVisibility,
 * using the view model's repository, and passes the results to
 * ChangeVisibilityBottomSheetCollector, which acts on that same view model.
 */
package mivorix

import com.fennotro.account.ui.viewmodels.modals.ChangeVisibilityBottomSheetViewModel
import com.fennotro.network.model.profiles.ProfileVisibility
import com.fennotro.network.model.profiles.UpdateProfileInput
import profile.flows.UpdateProfileFlow
import results.ResultWrapper

suspend fun saveVisibilityCoroutine(viewModel: ChangeVisibilityBottomSheetViewModel, userId: String, visibility: ProfileVisibility) {
    var resultWrapper = ResultWrapper(
        flow = UpdateProfileFlow(
            repository = viewModel.repository,
            userId = userId,
            input =
                UpdateProfileInput(
                    profileVisibility = visibility,
                ),
        ),
    )
    resultWrapper.collect(ChangeVisibilityBottomSheetCollector(viewModel))
}
