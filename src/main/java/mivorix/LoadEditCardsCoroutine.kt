/*
 * Picks a flow by the type of the view model's navigator and feeds its results into an
 * EditCardsResultCollector, which writes them into the view model's state.
 */
package mivorix

import com.fennotro.account.ui.viewmodels.modals.EditProfileCardsBottomSheetViewModel
import profile.flows.ShortUrlFlow
import profile.flows.UpsertProfileCard
import results.ResultWrapper

suspend fun loadEditCardsCoroutine(viewModel: EditProfileCardsBottomSheetViewModel, userId: String) {
    // An EditProfileCard navigator selects UpsertProfileCard. Any other navigator falls through to
    // ShortUrlFlow.
    val resultWrapper = when (viewModel.navigator) {
        is EditProfileCard -> {
            ResultWrapper(
                flow = UpsertProfileCard(
                    navigator = viewModel.navigator,
                    userId = userId
                )
            )
        }

        else -> {
            ResultWrapper(
                flow = ShortUrlFlow(
                    navigator = viewModel.navigator,
                    userId = userId
                )
            )
        }
    }
    resultWrapper.collect(EditCardsResultCollector(viewModel))
}
