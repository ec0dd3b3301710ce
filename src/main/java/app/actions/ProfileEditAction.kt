/*
 * Turns a UI callback argument into a change on the edit-profile sheet view model, choosing the
 * change by kind. Kind 2 takes a list and keeps only active cards. Every other kind casts the
 * argument to String and passes it to dispatchStringAction, which switches on the same kind. State
 * changes go through compareAndSet retry loops on the view model's mutableState.
 */
package app.actions

import mivorix.LoadEditCardsCoroutine
import androidx.lifecycle.viewModelScope
import com.fennotro.account.ui.viewmodels.modals.EditProfileCardsBottomSheetViewModel
import com.fennotro.network.model.profiles.cards.ReorderableProfileCard
import profile.modal.AddProfileCardModalState
import profile.modal.LinkState

class ProfileEditAction(
    private val receiver: EditProfileCardsBottomSheetViewModel,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(invoke: Any?) {
        when (kind) {
            // These casts throw if the argument is null or not a String.
            0 -> dispatchStringAction(invoke as String)
            1 -> dispatchStringAction(invoke as String)
            // updates the active cards list
            2 -> {
                // The argument must be a List of ReorderableProfileCard, otherwise a cast throws.
                // Cards whose isActive is false are dropped, so two active cards among five leave
                // a two-item list.
                val cards = (invoke as List<*>)
                    .filter { (it as ReorderableProfileCard).isActive }

                // Read, copy, compareAndSet; after a lost race the loop starts over from the newer
                // value.
                val stateFlow = receiver.mutableState
                while (true) {
                    val current = stateFlow.value
                    val modalState = current as AddProfileCardModalState
                    val filteredCards = cards.filter { (it as ReorderableProfileCard).isActive }
                    val updated = stateFlow.compareAndSet(current, AddProfileCardModalState.copy(modalState, null, null, false, false, null, null, false, filteredCards, null, null, null, 1919))
                    if (updated) {
                        return
                    }
                }
            }
            else -> dispatchStringAction(invoke as String)
        }
    }

    fun dispatchStringAction(value: String) {
        // From invoke, kinds 0 and 1 reach their own branches and kinds 3 and up reach the tagline
        // branch. Kind 2 reaches the tagline branch only when this method is called directly.
        when (kind) {
            // updates the link
            0 -> {
                val stateFlow = receiver.mutableState
                while (true) {
                    val current = stateFlow.value
                    val modalState = current as AddProfileCardModalState
                    // A new LinkState is derived from the current one with false and the new
                    // value, and the other fields are carried over.
                    val linkState = LinkState.copy(modalState.linkState, false, value, null, 5)
                    if (stateFlow.compareAndSet(current, AddProfileCardModalState.copy(modalState, null, null, false, false, linkState, null, false, null, null, null, null, 2031))) {
                        return
                    }
                }
            }
            // adds a card
            1 -> {
                // Passes the view model's viewModelScope, its ioDispatcher and a
                // LoadEditCardsCoroutine holding the receiver and value to
                // app.countrycode.ui.W_2.S0. This branch does no compareAndSet.
                app.countrycode.ui.W_2.S0(
                    receiver.viewModelScope,
                    receiver.ioDispatcher,
                    null,
                    LoadEditCardsCoroutine(receiver, value, null),
                    2
                )
            }
            // updates the tagline
            else -> {
                val stateFlow = receiver.mutableState
                while (true) {
                    val current = stateFlow.value
                    val modalState = current as AddProfileCardModalState
                    // The string is stored as-is; an empty string is written like any other value.
                    if (stateFlow.compareAndSet(current, AddProfileCardModalState.copy(modalState, null, null, false, false, null, null, false, null, value, null, null, 1791))) {
                        return
                    }
                }
            }
        }
    }
}
