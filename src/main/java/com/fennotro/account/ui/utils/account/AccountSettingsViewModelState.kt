/*
 * Holds the account settings screen's shared state: a StateFlow with the current
 * AccountSettingsState, starting at Initial, and a Compose State with the settings model, starting
 * from a default AccountSettingsUseCaseModel. Callers write only through the two setters.
 */
package com.fennotro.account.ui.utils.account

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import com.fennotro.data.model.AccountSettingsUseCaseModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class AccountSettingsViewModelState @Inject constructor(){
    private val _accountSettingsState = MutableStateFlow<AccountSettingsState>(AccountSettingsState.Initial)
    val accountSettingsState: StateFlow<AccountSettingsState> = _accountSettingsState

    private val _accountSettingsData: MutableState<AccountSettingsUseCaseModel> = mutableStateOf(AccountSettingsUseCaseModel())
    val accountSettingsData: State<AccountSettingsUseCaseModel> = _accountSettingsData

    fun setAccountSettingsState(state: AccountSettingsState){
        // StateFlow skips values equal to the current one, so two equal Error("x") states in a row
        // emit once.
        _accountSettingsState.value = state
    }

    fun setAccountSettingsData(accountSettingsData: AccountSettingsUseCaseModel){
        _accountSettingsData.value = accountSettingsData
    }
}
