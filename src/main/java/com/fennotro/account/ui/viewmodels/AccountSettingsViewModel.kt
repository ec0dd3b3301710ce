/*
 * Loads the signed-in user's account settings and publishes progress and results through a shared
 * AccountSettingsViewModelState. initialize reads the user and MFA tokens from DataStoreManager,
 * passes them to GetAccountSettingsUseCase, and maps each emitted Resource to an
 * AccountSettingsState. The two public properties are the holder's own state objects, so the
 * screen sees data only after initialize runs and a non-null success arrives.
 */
package com.fennotro.account.ui.viewmodels

import androidx.compose.runtime.State
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fennotro.account.ui.utils.account.AccountSettingsState
import com.fennotro.account.ui.utils.account.AccountSettingsViewModelState
import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.common.utility.StringFormatter
import com.fennotro.data.datastore.DataStoreManager
import com.fennotro.data.model.AccountSettingsUseCaseModel
import com.fennotro.domain.account.GetAccountSettingsUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class AccountSettingsViewModel @Inject constructor(
    private val getAccountSettingsUseCase: GetAccountSettingsUseCase,
    private val dataStoreManager: DataStoreManager,
    private val accountSettingsViewModelState: AccountSettingsViewModelState
) : ViewModel() {

    val accountSettingsState : StateFlow<AccountSettingsState> = accountSettingsViewModelState.accountSettingsState
    val accountSettingsData : State<AccountSettingsUseCaseModel> = accountSettingsViewModelState.accountSettingsData


    fun initialize() {
        viewModelScope.launch {
            // Missing tokens become empty strings instead of stopping the request, and every call
            // to initialize starts another collection in viewModelScope.
            getAccountSettingsUseCase.invoke(dataStoreManager.getUserToken().orEmpty(), dataStoreManager.getMfaToken().orEmpty()).collect { result ->
                when (result) {
                    is Resource.Error -> {
                        accountSettingsViewModelState.setAccountSettingsState(AccountSettingsState.Error(result.message))

                    }

                    is Resource.Loading -> {
                        accountSettingsViewModelState.setAccountSettingsState(AccountSettingsState.Loading)

                    }

                    is Resource.Success -> {
                        result.data.let {
                            // A success without data is reported as UnexpectedError by name, so
                            // Completed is only set when there is data to store.
                            if(it == null){
                                accountSettingsViewModelState.setAccountSettingsState(AccountSettingsState.Error(Errors.UnexpectedError.name))
                            }else{
                                accountSettingsViewModelState.setAccountSettingsState(AccountSettingsState.Completed)
                                accountSettingsViewModelState.setAccountSettingsData(it)
                            }
                        }
                    }
                }
            }
        }
    }

    fun getFullName(firstName: String, lastName: String): String {
        return StringFormatter.getFullName(firstName, lastName)
    }


}
