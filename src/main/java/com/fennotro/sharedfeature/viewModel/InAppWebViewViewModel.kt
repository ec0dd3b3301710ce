package com.fennotro.sharedfeature.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fennotro.data.zallenix.AuthenticationManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.fundraiser4.InAppWebViewAuthTokenLoader

class InAppWebViewViewModel(
    private val authenticationManager: AuthenticationManager,
) : ViewModel() {

    private val _url = MutableStateFlow("")
    val url: StateFlow<String> = _url

    /**
     * Token loading starts on creation and is cancelled when the view model is cleared; url reads
     * "" until it is changed.
     */
    init {
        viewModelScope.launch(block = InAppWebViewAuthTokenLoader(this))
    }
}
