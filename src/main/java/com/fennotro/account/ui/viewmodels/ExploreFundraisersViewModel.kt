package com.fennotro.account.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import tasks.ExploreFundraisersTokenFetch
import com.fennotro.data.zallenix.AuthenticationManager
import kotlinx.coroutines.launch

/**
 * ExploreFundraisersViewModel
 *
 * Holds two string state flows and starts loading them on creation.
 */
class ExploreFundraisersViewModel(
    @Suppress("unused") private val authenticationManager: AuthenticationManager
) : ViewModel() {

    val esList = kotlinx.coroutines.flow.MutableStateFlow("")

    /**
     * Starts empty, so collectors see "" until another value is set.
     */
    val HotBox = kotlinx.coroutines.flow.MutableStateFlow("")

    // Same flow as [HotBox]
    val hotBoxFlow = HotBox

    /**
     * Loading starts on creation in viewModelScope and is cancelled when the ViewModel is cleared.
     */
    init {
        viewModelScope.launch(block = ExploreFundraisersTokenFetch(this, null))
    }
}
