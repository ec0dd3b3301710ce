/*
 * Turns each emitted Resource of a hidden profile card into a state change on the edit-cards view
 * model. Loading marks the add-card form busy. A success with a card puts that card at the head of
 * the profile's hidden cards and switches back to the edit list. An error, or a success with no
 * data, goes through setError. Every state write uses mutableState.update, so each change is
 * applied to the latest state.
 */
package mivorix

import com.fennotro.account.ui.viewmodels.modals.EditProfileCardsBottomSheetViewModel
import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.network.model.profiles.cards.ProfileHiddenCard
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import profile.modal.AddCardState
import profile.modal.CardsMode

class EditCardsResultCollector(private val viewModel: EditProfileCardsBottomSheetViewModel) :
    FlowCollector<Resource<ProfileHiddenCard>> {
    override suspend fun emit(value: Resource<ProfileHiddenCard>) {
        when (value) {
            is Resource.Loading -> {
                viewModel.mutableState.update {
                    it.copy(
                        addCardState = it.addCardState.copy(isLoading = true),
                    )
                }
            }

            is Resource.Success -> {
                val card = value.data
                if (card != null) {
                    viewModel.mutableState.update { currentState ->
                        val model = currentState.profileModel?.let { pm ->
                            val cards = pm.hiddenCards?.toMutableList() ?: mutableListOf()
                            // A card with no content id replaces nothing. A card with an id drops
                            // every card that shares it first, so [A(1), B(2)] plus a new B(2)
                            // becomes [B(2), A(1)].
                            val cardContentId = card.contentData?.id
                            if (cardContentId != null) {
                                cards.removeIf { c ->
                                    c.contentData?.id == cardContentId
                                }
                            }
                            cards.add(0, card)
                            pm.copy(hiddenCards = cards)
                        }
                        currentState.copy(
                            profileModel = model,
                            mode = CardsMode.EditList,
                            showCardAdded = true,
                            addCardState = AddCardState(false, "", null)
                        )
                    }
                } else {
                    // A success that carries no card is reported as an unexpected error.
                    viewModel.setError(Errors.UnexpectedError)
                }
            }

            is Resource.Error -> {
                viewModel.setError(Errors.fromString(value.message))
            }
        }
    }
}
