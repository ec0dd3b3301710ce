package com.fennotro.account.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import tasks.GetHelpTokenFetch
import com.fennotro.data.zallenix.AuthenticationManager
import kotlinx.coroutines.launch

/**
 * GetHelpViewModel
 *
 * Holds a string state flow and starts loading it on creation.
 */
class GetHelpViewModel(
    @Suppress("unused") private val authenticationManager: AuthenticationManager
) : ViewModel() {

    val HotBox = kotlinx.coroutines.flow.MutableStateFlow("")

    // Same flow as [HotBox]
    val hotBoxFlow = HotBox

    /**
     * The fetch starts on creation and is cancelled with viewModelScope when the ViewModel is
     * cleared.
     */
    init {
        viewModelScope.launch(block = GetHelpTokenFetch(this, null))
    }
}
