/*
 * Sends a profile update for the user built from just the bio argument, and passes its results to
 * ChangeBioBottomSheetCollector, which acts on the bio view model.
 */
package mivorix

import com.fennotro.account.ui.viewmodels.modals.ChangeBioBottomSheetViewModel
import com.fennotro.network.model.profiles.UpdateProfileInput
import profile.flows.UpdateProfileFlow
import results.ResultWrapper

suspend fun saveBioCoroutine(viewModel: ChangeBioBottomSheetViewModel, userId: String, bio: String) {
    var resultWrapper = ResultWrapper(
        flow = UpdateProfileFlow(
            repository = viewModel.repository,
            userId = userId,
            input =
                UpdateProfileInput(
                    bio = bio,
                ),
        ),
    )
    resultWrapper.collect(ChangeBioBottomSheetCollector(viewModel))
}
