/*
 * Suspending step that loads a profile into the add-card modal state. It turns the profile's
 * active cards into reorderable entries, then swaps in a state copy carrying the profile, those
 * entries and its tagline. The swap uses a compareAndSet retry loop.
 */
package app.actions

import com.fennotro.account.ui.viewmodels.modals.EditProfileCardsBottomSheetViewModel
import com.fennotro.network.model.profiles.ProfileModel
import com.fennotro.network.model.profiles.cards.ReorderableProfileCard
import kotlinx.coroutines.CoroutineScope
import profile.modal.AddProfileCardModalState

class PopulateActiveCards(
    val viewModel: EditProfileCardsBottomSheetViewModel,
    val profileModel: ProfileModel?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        // The list is built once, outside the retry loop, so retries reuse it. A null profile or
        // null activeCards yields an empty list, and every entry is flagged active with true.
        val reorderable = profileModel?.activeCards?.map { active ->
            ReorderableProfileCard(active.contentType, active.contentId, active.imageUrl, active.title, true)
        } ?: emptyList()
        val flow = viewModel.mutableState
        while (true) {
            val old = flow.value
            val state = old as AddProfileCardModalState
            // A null profile or null tagLine becomes an empty string rather than null.
            val tagline = profileModel?.tagLine ?: ""
            // the last argument marks which fields keep their current value
            val updated = AddProfileCardModalState.copy(state, profileModel, null, false, false, null, null, false, reorderable, tagline, reorderable, null, 1150)
            if (flow.compareAndSet(old, updated)) {
                return
            }
        }
    }
}
