/*
 * Exposes whether the user has a fundraiser, false until changed. On creation it runs a
 * NoFundraiserLoader, built with this view model, as the coroutine body in viewModelScope, so
 * clearing the view model cancels it.
 */
package com.fennotro.sharedfeature.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fennotro.data.optimizely.IsCreateWebFlowEnabledUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.fundraiser4.NoFundraiserLoader

class NoFundraiserViewModel(
    private val createWebFlowEnabledUseCase: IsCreateWebFlowEnabledUseCase
) : ViewModel() {

    private val _hasFundraiser = MutableStateFlow(false)
    val hasFundraiser: StateFlow<Boolean> = _hasFundraiser

    init {
        viewModelScope.launch(block = NoFundraiserLoader(this))
    }
}
