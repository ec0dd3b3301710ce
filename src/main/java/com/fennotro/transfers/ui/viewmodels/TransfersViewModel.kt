/*
 * Supplies the transfers screen with what its web view needs: the active fund's URL and the user's
 * token. getFund sets Loading and then collects the active-fund use case. On success it reads the
 * stored token and sets the URL before switching to Complete, so a screen waiting for Complete
 * sees both filled. On error the token and URL keep their earlier values.
 */
package com.fennotro.transfers.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.data.datastore.DataStoreManager
import com.fennotro.domain.common.GetActiveFundInfoUseCase
import com.fennotro.transfers.ui.utils.TransfersState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class TransfersViewModel @Inject constructor(
    private val getActiveFundInfoUseCase: GetActiveFundInfoUseCase,
    private val dataStoreManager: DataStoreManager
) : ViewModel() {

    private val _getTransfersScreenInfoState = MutableStateFlow<TransfersState>(TransfersState.Initial)
    val getTransfersScreenInfoState: StateFlow<TransfersState> = _getTransfersScreenInfoState

    /**
     * Empty until the first successful load.
     */
    private val _fundUrl = MutableStateFlow("")
    val fundUrl: StateFlow<String> = _fundUrl

    private val _authToken = MutableStateFlow("")
    val authToken: StateFlow<String> = _authToken

    // The data store keeps no MFA token yet, so the web view gets an empty one.
    private val _mfaToken = MutableStateFlow("")
    val mfaToken: StateFlow<String> = _mfaToken

    /**
     * Each call launches a new collection. Calling it again while one is running leaves two
     * collectors writing the same flows.
     */
    fun getFund() {
        _getTransfersScreenInfoState.value = TransfersState.Loading
        viewModelScope.launch {
            getActiveFundInfoUseCase().collect { result ->
                when (result) {
                    is Resource.Success -> {
                        _authToken.value = dataStoreManager.getUserToken().orEmpty()
                        // A user without an active fund gets "null", which the screen reads as no fundraiser.
                        _fundUrl.value = result.data?.fundUrl.toString()
                        _getTransfersScreenInfoState.value = TransfersState.Complete
                    }
                    is Resource.Error ->
                        _getTransfersScreenInfoState.value = TransfersState.Error(Errors.fromString(result.message))
                    is Resource.Loading -> _getTransfersScreenInfoState.value = TransfersState.Loading
                }
            }
        }
    }
}
