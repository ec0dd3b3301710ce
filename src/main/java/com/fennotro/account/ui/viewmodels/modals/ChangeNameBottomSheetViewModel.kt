/*
 * Holds a bottom sheet's state in a private MutableStateFlow and exposes a read-only StateFlow, so
 * collectors observe changes but only this ViewModel can emit them.
 */
package com.fennotro.account.ui.viewmodels.modals

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import profile.flows.ProfileRepositoryWrapper
import profilemodals.ChangeNameState

class ChangeNameBottomSheetViewModel(
    private val repository: ProfileRepositoryWrapper,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Starts from ChangeNameState(false, false, null), and new collectors receive this value
     * first.
     */
    private val mutableState = MutableStateFlow(ChangeNameState(false, false, null))

    val state = mutableState.asStateFlow()
}
