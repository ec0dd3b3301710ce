/*
 * Saves the given hidden cards for the user through EditProfileCards, passing the name argument as
 * the visibility, and hands the results to EditProfileCardsBottomSheetCollector for the view
 * model.
 */
package mivorix

import com.fennotro.account.ui.viewmodels.modals.EditProfileCardsBottomSheetViewModel
import com.fennotro.network.model.profiles.cards.ProfileHiddenCard
import profile.flows.EditProfileCards
import results.ResultWrapper

suspend fun saveCardsCoroutine(viewModel: EditProfileCardsBottomSheetViewModel, userId: String, name: String, cards: List<ProfileHiddenCard>) {
    var resultWrapper = ResultWrapper(
        flow = EditProfileCards(
            repository = viewModel.repository,
            userId = userId,
            cards = cards,
            visibility = name
        )
    )
    resultWrapper.collect(EditProfileCardsBottomSheetCollector(viewModel))
}
