/*
 * Reads the stored user and MFA tokens once, in a coroutine started at construction, and exposes
 * each through a read-only StateFlow. Both start empty, so observers see empty strings until the
 * reads finish.
 */
package com.fennotro.account.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fennotro.data.datastore.DataStoreManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Hands the signed-in user's tokens to the help web view.
 */
@HiltViewModel
class GetHelpViewModel @Inject constructor(
    private val dataStoreManager: DataStoreManager
) : ViewModel() {

    private val _authToken = MutableStateFlow("")
    val authToken: StateFlow<String> = _authToken

    private val _mfaToken = MutableStateFlow("")
    val mfaToken: StateFlow<String> = _mfaToken

    init {
        viewModelScope.launch {
            // A missing token is stored as an empty string, the same value the flow starts with.
            _authToken.value = dataStoreManager.getUserToken().orEmpty()
            _mfaToken.value = dataStoreManager.getMfaToken().orEmpty()
        }
    }
}
