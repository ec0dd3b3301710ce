package com.fennotro.account.ui.viewmodels

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fennotro.account.ui.utils.deleteAccount.DeleteAccountState
import com.fennotro.account.ui.utils.deleteAccount.ShowEditFundSettingState
import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.data.datastore.DataStoreManager
import com.fennotro.domain.account.deleteAccount.DeleteAccountUseCase
import com.fennotro.domain.account.fundraiserSelect.GetActiveFundUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class DeleteAccountViewModel @Inject constructor(
    private val deleteAccountUseCase: DeleteAccountUseCase,
    private val dataStoreManager: DataStoreManager,
    private val getActiveFundUseCase: GetActiveFundUseCase,
) : ViewModel() {

    private val _deleteAccountState = MutableStateFlow<DeleteAccountState>(DeleteAccountState.Initial)
    val deleteAccountState: StateFlow<DeleteAccountState> = _deleteAccountState

    private val _showEditFundSettingState = MutableStateFlow<ShowEditFundSettingState>(ShowEditFundSettingState.Initial)
    val showEditFundSettingState: StateFlow<ShowEditFundSettingState> = _showEditFundSettingState

    /** True when the user has an active fundraiser, whose settings rows the screen then shows. */
    private val _showEditFundSettings: MutableState<Boolean> = mutableStateOf(false)
    val showEditFundSettings: State<Boolean> = _showEditFundSettings

    fun setShowEditFundSettings() {
        _showEditFundSettingState.value = ShowEditFundSettingState.Loading
        viewModelScope.launch {
            _showEditFundSettings.value = getActiveFundUseCase()?.fundUrl != null
            _showEditFundSettingState.value = ShowEditFundSettingState.Complete
        }
    }

    fun deleteAccount() {
        viewModelScope.launch {
            deleteAccountUseCase(dataStoreManager.getUserToken().orEmpty(), dataStoreManager.getMfaToken().orEmpty()).collect { resource ->
                when (resource) {
                    is Resource.Loading -> _deleteAccountState.value = DeleteAccountState.Loading
                    is Resource.Success -> _deleteAccountState.value = DeleteAccountState.Complete
                    is Resource.Error -> _deleteAccountState.value = DeleteAccountState.Error(Errors.fromString(resource.message))
                }
            }
        }
    }
}
