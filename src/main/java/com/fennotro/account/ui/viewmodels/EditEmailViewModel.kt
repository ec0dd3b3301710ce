/*
 * Loads the user's current email address and submits a new one, each through a use case given the
 * user and MFA tokens read from the data store. Each call's flow of Resource values is collected
 * in viewModelScope and mapped onto one of two state flows, one for the load and one for the edit,
 * which the screen observes. A success with null data becomes an UnexpectedError. The reset
 * methods return states to Initial so a finished result is not shown again.
 */
package com.fennotro.account.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fennotro.account.ui.utils.editEmailAddress.EditEmailAddressState
import com.fennotro.account.ui.utils.editEmailAddress.GetEmailAddressState
import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.data.datastore.DataStoreManager
import com.fennotro.domain.account.editEmailAddress.EditEmailAddressUseCase
import com.fennotro.domain.account.editEmailAddress.GetEmailAddressUseCase
import com.fennotro.network.model.EmailAddressModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class EditEmailViewModel @Inject constructor(
    private val dataStoreManager: DataStoreManager,
    private val getEmailAddressUseCase: GetEmailAddressUseCase,
    private val editEmailAddressUseCase: EditEmailAddressUseCase
) : ViewModel() {

    /**
     * Only this class writes the backing flows; callers see them through the read-only StateFlow
     * views.
     */
    private val _getEmailAddressState = MutableStateFlow<GetEmailAddressState>(GetEmailAddressState.Initial)
    val getEmailAddressState: StateFlow<GetEmailAddressState> = _getEmailAddressState

    private val _editEmailAddressState = MutableStateFlow<EditEmailAddressState>(EditEmailAddressState.Initial)
    val editEmailAddressState: StateFlow<EditEmailAddressState> = _editEmailAddressState

    /**
     * Each call launches a new collection, so calling it twice runs two collections writing the
     * same state. A missing token is passed as an empty string.
     */
    fun initialize() {
        viewModelScope.launch {
            getEmailAddressUseCase(
                dataStoreManager.getUserToken().orEmpty(),
                dataStoreManager.getMfaToken().orEmpty()
            ).collect { resource ->
                when (resource) {
                    is Resource.Loading -> {
                        _getEmailAddressState.value = GetEmailAddressState.Loading
                    }
                    is Resource.Success -> {
                        // A success without data counts as a failure, so Completed is only set
                        // with a non-null address.
                        if (resource.data == null) {
                            _getEmailAddressState.value = GetEmailAddressState.Error(Errors.UnexpectedError)
                        } else {
                            _getEmailAddressState.value = GetEmailAddressState.Completed(resource.data)
                        }
                    }
                    is Resource.Error -> {
                        // The error message is taken as the name of an Errors value.
                        _getEmailAddressState.value = GetEmailAddressState.Error(Errors.valueOf(resource.message))
                    }
                }
            }
        }
    }


    fun editEmailAddress(emailAddressModel: EmailAddressModel) {
        viewModelScope.launch {
            editEmailAddressUseCase(
                dataStoreManager.getUserToken().orEmpty(),
                dataStoreManager.getMfaToken().orEmpty(),
                emailAddressModel
            ).collect { resource ->
                when (resource) {
                    is Resource.Loading -> {
                        _editEmailAddressState.value = EditEmailAddressState.Loading
                    }
                    is Resource.Success -> {
                        if (resource.data == null) {
                            _editEmailAddressState.value = EditEmailAddressState.Error(Errors.UnexpectedError)
                        } else {
                            // The returned data is not kept; a non-null result only marks the
                            // update as done.
                            _editEmailAddressState.value = EditEmailAddressState.Updated
                        }
                    }
                    is Resource.Error -> {
                        // A "422" error message means the address is already taken
                        if(resource.message == "422") {
                            _editEmailAddressState.value = EditEmailAddressState.EmailAlreadyExists
                        } else {
                            // Any other status code matches no Errors name, so fromString gives
                            // UnexpectedError.
                            _editEmailAddressState.value = EditEmailAddressState.Error(Errors.fromString(resource.message))
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears only the edit result, for example after the screen has shown a success or error,
     * while the loaded address stays.
     */
    fun refreshEditEmailState() {
        _editEmailAddressState.value = EditEmailAddressState.Initial
    }

    /**
     * Resets both flows, so the next initialize starts from Initial rather than a stale Completed.
     */
    fun refreshStates() {
        _getEmailAddressState.value = GetEmailAddressState.Initial
        _editEmailAddressState.value = EditEmailAddressState.Initial
    }

}
