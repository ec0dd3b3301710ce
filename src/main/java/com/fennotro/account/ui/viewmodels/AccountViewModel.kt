/*
 * Loads the signed-in user's account summary and exposes it, together with sign-out progress, to
 * the UI as state flows. initialize launches retrieveAccount, which reads the tokens and user id
 * from DataStoreManager and maps each AccountUseCase emission onto AccountState. On success it
 * stores the user id, swaps in draft-campaign details when the account has no recent fund name,
 * and publishes the model before marking the state Completed. signOut maps SignOutUseCase
 * emissions onto SignOutState in the same way, and refreshStates puts both flows back to Initial.
 */
package com.fennotro.account.ui.viewmodels

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fennotro.account.ui.utils.account.AccountState
import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.common.util.state.SignOutState
import com.fennotro.data.datastore.DataStoreManager
import com.fennotro.data.model.AccountUseCaseModel
import com.fennotro.domain.account.AccountUseCase
import com.fennotro.domain.account.MarkNotificationsAsReadUseCase
import com.fennotro.domain.account.SignOutUseCase
import com.fennotro.domain.fundExperience.campaign.GetDraftCampaignUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class AccountViewModel @Inject constructor(
    private val accountUseCase: AccountUseCase,
    private val signOutUseCase: SignOutUseCase,
    private val dataStoreManager: DataStoreManager,
    private val getDraftCampaignUseCase: GetDraftCampaignUseCase,
    private val markNotificationsAsReadUseCase: MarkNotificationsAsReadUseCase
) : ViewModel() {
    private val _accountState = MutableStateFlow<AccountState>(AccountState.Initial)
    val accountState: StateFlow<AccountState>
        get() = _accountState
    private val _signOutState = MutableStateFlow<SignOutState>(SignOutState.Initial)
    val signOutState: StateFlow<SignOutState>
        get() = _signOutState
    /**
     * Placeholder with an empty fund URL and a null fund id; it is only replaced after a
     * successful load.
     */
    private val _accountUseCaseModel = MutableStateFlow(AccountUseCaseModel(mostRecentFundUrl = "", mostRecentFundId = null))
    val accountUseCaseModel: StateFlow<AccountUseCaseModel>
        get() = _accountUseCaseModel
    /**
     * Only checkIfDraftExists writes this: true when a draft was returned, false when the draft
     * query succeeded with no data; other outcomes leave it unchanged.
     */
    val currentFundIsDraft: MutableState<Boolean> = mutableStateOf(false)
    val token: MutableState<String> = mutableStateOf("")
    val mfaToken: MutableState<String> = mutableStateOf("")

    /**
     * Observers then see Initial rather than the last Completed, Loading or Error result.
     */
    fun refreshStates() {
        _accountState.value = AccountState.Initial
        _signOutState.value = SignOutState.Initial
    }

    fun initialize() {
        retrieveAccount()
    }

    private fun retrieveAccount() {
        viewModelScope.launch {
            val userToken = dataStoreManager.getUserToken()
            val userMfaToken = dataStoreManager.getMfaToken()
            val userId = dataStoreManager.getUserId()
            // Missing tokens are passed as empty strings through orEmpty, while the user id is
            // passed exactly as stored.
            accountUseCase(userToken.orEmpty(), userMfaToken.orEmpty(), userId).collect { result ->
                when (result) {
                    is Resource.Error -> {
                        // The error message is used as the name of an Errors constant in valueOf.
                        _accountState.value = AccountState.Error(Errors.valueOf(result.message))
                    }
                    is Resource.Loading -> {
                        _accountState.value = AccountState.Loading
                    }
                    is Resource.Success -> {
                        val accountDetails = result.data
                        if (accountDetails != null) {
                            // A null user id is persisted as 0.
                            dataStoreManager.saveUserId(accountDetails.userId ?: 0)
                            // A null fund name suspends this collector until the whole draft flow
                            // has finished, so later account emissions wait for it.
                            val draftCampaign = if (accountDetails.mostRecentFundName == null) {
                                checkIfDraftExists(accountDetails)
                            } else {
                                accountDetails
                            }
                            // A count of zero starts markNotificationsAsRead in its own coroutine,
                            // and this collector does not wait for it.
                            if(draftCampaign.numberOfNotifications == 0) {
                                markNotificationsAsRead()
                            }
                            // The model is set before Completed so that observers reacting to
                            // Completed read the new details.
                            _accountUseCaseModel.value = draftCampaign
                            _accountState.value = AccountState.Completed
                        } else {
                            _accountState.value = AccountState.Error(Errors.UnexpectedError)
                        }
                    }
                }
            }
        }
    }

    private fun markNotificationsAsRead() {
        viewModelScope.launch {
            // The empty collector only drives the flow so the use case runs; its emissions are
            // ignored.
            markNotificationsAsReadUseCase(dataStoreManager.getUserToken().orEmpty(), dataStoreManager.getMfaToken().orEmpty()).collect {
            }
        }
    }

    /**
     * Returns the model left by the last emission, because each non-success emission resets it to
     * the input. For example, Loading followed by Success(draft) gives the draft model, while
     * Success(null) gives the input unchanged.
     */
    private suspend fun checkIfDraftExists(
        accountUseCaseModel: AccountUseCaseModel
    ): AccountUseCaseModel {
        var model = accountUseCaseModel
        getDraftCampaignUseCase().collect { result ->
            when (result) {
                is Resource.Success -> {
                    val draftCampaign = result.data
                    if (draftCampaign == null) {
                        currentFundIsDraft.value = false
                    } else {
                        model = AccountUseCaseModel(
                            userId = dataStoreManager.getUserId(),
                            fullName = accountUseCaseModel.fullName,
                            profileUrl = accountUseCaseModel.profileUrl,
                            mostRecentFundThumbnailUrl = draftCampaign.campaignImageUrl ?: "",
                            mostRecentFundName = draftCampaign.fundName ?: "Untitled",
                            fundraisingSinceDate = accountUseCaseModel.fundraisingSinceDate,
                            isDraft = true,
                            mostRecentFundUrl = draftCampaign.url,
                            mostRecentFundId = null,
                            hasActiveFund = true
                        )
                        currentFundIsDraft.value = true
                    }
                }
                else -> {
                    // Any non-success emission falls back to the original account details
                    model = accountUseCaseModel
                }
            }
        }
        return model
    }

    fun signOut() {
        viewModelScope.launch {
            // Arguments go in the order MFA token, then user token.
            signOutUseCase(
                dataStoreManager.getMfaToken().orEmpty(),
                dataStoreManager.getUserToken().orEmpty()
            ).collect { result ->
                when (result) {
                    is Resource.Loading -> _signOutState.emit(SignOutState.Loading)
                    is Resource.Success -> _signOutState.emit(SignOutState.Complete)
                    is Resource.Error -> {
                        // Failures are mapped to an Errors constant by name, as in
                        // retrieveAccount.
                        _signOutState.emit(SignOutState.Error(Errors.valueOf(result.message)))
                    }
                }
            }
        }
    }
}
