/*
 * Holds a bottom sheet's state, built from four positional arguments, in a private
 * MutableStateFlow and publishes a read-only StateFlow. The repository, session and dispatcher are
 * kept as constructor fields.
 */
package com.fennotro.account.ui.viewmodels.modals

import kotlinx.coroutines.CoroutineDispatcher
import app.util.EmptyLifecycleHelper
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import profile.flows.ProfileRepositoryWrapper
import profile.modal.VisibilityState

class ChangeVisibilityBottomSheetViewModel(
    private val repository: ProfileRepositoryWrapper,
    private val session: EmptyLifecycleHelper,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    private val mutableState = MutableStateFlow(VisibilityState(false, false, null, null))

    /**
     * Collectors get the current value at once and then each later change.
     */
    val state = mutableState.asStateFlow()
}
