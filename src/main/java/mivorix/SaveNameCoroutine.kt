/*
 * Sends a profile update for the user built from just the name argument, and passes its results to
 * ChangeNameBottomSheetCollector, which acts on the name view model.
 */
package mivorix

import com.fennotro.account.ui.viewmodels.modals.ChangeNameBottomSheetViewModel
import com.fennotro.network.model.profiles.UpdateProfileInput
import profile.flows.UpdateProfileFlow
import results.ResultWrapper

suspend fun saveNameCoroutine(viewModel: ChangeNameBottomSheetViewModel, userId: String, name: String) {
    var resultWrapper = ResultWrapper(
        flow = UpdateProfileFlow(
            repository = viewModel.repository,
            userId = userId,
            input =
                UpdateProfileInput(
                    name = name,
                ),
        ),
    )
    resultWrapper.collect(ChangeNameBottomSheetCollector(viewModel))
}
