/*
 * Fetches the edit-profile URL from AuthenticationManager once, when the view model is created,
 * and exposes it as a read-only StateFlow for the web view screen to observe.
 */
package com.fennotro.account.ui.viewmodels.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fennotro.data.zallenix.AuthenticationManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel for handling the Personal Information web view details.
 *
 * @param authenticationManager The AuthenticationManager to get URL.
 */
class PersonalInformationWebViewViewModel(
    private val authenticationManager: AuthenticationManager
) : ViewModel() {

    /**
     * Keeps its initial value until the fetch in init completes, so collectors get that value
     * first.
     */
    private val urlState = MutableStateFlow("")
    val url: StateFlow<String> = urlState.asStateFlow()

    init {
        // Runs in viewModelScope, so the fetch is cancelled if the view model is cleared before it
        // returns.
        viewModelScope.launch {
            val url = authenticationManager.getEditProfileUrl()
            urlState.update { url }
        }
    }
}
