package com.fennotro.sharedfeature.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fennotro.data.datastore.DataStoreManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class InAppWebViewViewModel(
    private val dataStoreManager: DataStoreManager,
) : ViewModel() {

    private val _authToken = MutableStateFlow<String?>(null)
    val authToken: StateFlow<String?> = _authToken

    /**
     * The newer program stores no MFA session token, so the page opens without one.
     */
    private val _mfaToken = MutableStateFlow<String?>(null)
    val mfaToken: StateFlow<String?> = _mfaToken

    /**
     * Token loading starts on creation and is cancelled when the view model is cleared; authToken
     * reads null until the stored token arrives.
     */
    init {
        viewModelScope.launch { _authToken.value = dataStoreManager.getUserToken() }
    }
}
