/*
 * Holds the top-causes sheet's state in a private MutableStateFlow and publishes a read-only
 * StateFlow. Unlike the other sheets, this one takes a ProfileRepositoryHolder as its repository.
 */
package com.fennotro.account.ui.viewmodels.modals

import androidx.lifecycle.ViewModel
import app.util.EmptyLifecycleHelper
import profile.flows.ProfileRepositoryHolder
import profile.modal.TopCausesModalState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.CoroutineDispatcher

class TopCausesBottomSheetViewModel(
    private val repository: ProfileRepositoryHolder,
    private val session: EmptyLifecycleHelper,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * TopCausesModalState() takes all its defaults for the initial value.
     */
    private val mutableState = MutableStateFlow(TopCausesModalState())

    val state = mutableState.asStateFlow()
}
