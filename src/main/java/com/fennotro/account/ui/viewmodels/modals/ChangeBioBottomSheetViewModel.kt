/*
 * Holds a bottom sheet's state in a private MutableStateFlow and publishes it as a read-only
 * StateFlow, so only this ViewModel can emit new values.
 */
package com.fennotro.account.ui.viewmodels.modals

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import profile.flows.ProfileRepositoryWrapper
import profilemodals.ChangeBioState

class ChangeBioBottomSheetViewModel(
    private val repository: ProfileRepositoryWrapper,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    private val mutableState = MutableStateFlow(ChangeBioState(false, false, null))

    /**
     * asStateFlow wraps the same flow, so collectors see every value set on mutableState but
     * cannot write to it.
     */
    val state = mutableState.asStateFlow()

}
