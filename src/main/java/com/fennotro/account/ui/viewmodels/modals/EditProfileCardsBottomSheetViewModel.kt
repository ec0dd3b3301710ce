/*
 * Keeps the card-editing sheet's state in a private MutableStateFlow and exposes it read-only. Its
 * helpers change the state through update, which reapplies the copy if another writer changed the
 * value in between, so concurrent writes are not lost.
 */
package com.fennotro.account.ui.viewmodels.modals

import androidx.lifecycle.ViewModel
import app.analytics2.AnalyticsEvent
import kotlinx.coroutines.CoroutineDispatcher
import app.util.EmptyLifecycleHelper
import com.fennotro.common.Errors
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import notifications.NotificationsApi
import profile.flows.ProfileRepositoryWrapper
import profile.modal.AddProfileCardModalState

class EditProfileCardsBottomSheetViewModel(
    private val navigator: NotificationsApi,
    private val repository: ProfileRepositoryWrapper,
    private val session: EmptyLifecycleHelper,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * AddProfileCardModalState() relies on its default arguments, including the nested
     * addCardState that setError copies.
     */
    private val mutableState = MutableStateFlow(AddProfileCardModalState())

    val state = mutableState.asStateFlow()

    /**
     * Ends loading in the same copy that records the error, so a failure reaches collectors as one
     * emission. Passing null clears the error and still sets isLoading to false.
     */
    private fun setError(errors: Errors?) {
        mutableState.update {
            it.copy(
                addCardState = it.addCardState.copy(
                    isLoading = false,
                    error = errors
                )
            )
        }
    }

    /**
     * Replaces only the sheet field, leaving addCardState untouched. A null event clears the
     * current sheet.
     */
    fun setSheet(event: AnalyticsEvent?) {
        mutableState.update {
            it.copy(
                sheet = event
            )
        }
    }
}
