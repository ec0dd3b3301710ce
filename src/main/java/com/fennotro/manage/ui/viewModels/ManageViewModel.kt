/*
 * Backs the manage dashboard screen. initialize reads the stored tokens and the stored fund id,
 * fetches the user's funds, picks one that is active or in review, saves it as the active fund and
 * then loads the dashboard data, first name and alert for it. Each flow is collected to completion
 * before the next step starts, so these steps run strictly one after another. Progress goes to
 * manageScreenState, content to manageScreenData, and the alert to a Compose state that the UI
 * reads directly.
 */
package com.fennotro.manage.ui.viewModels

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fennotro.analytics.LoggerKit
import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.data.datastore.DataStoreManager
import com.fennotro.data.model.ActiveFundUseCaseModel
import com.fennotro.data.model.DashboardAlertData
import com.fennotro.data.model.ManageScreenData
import com.fennotro.domain.account.SignOutUseCase
import com.fennotro.domain.account.fundraiserSelect.ActiveFundSaveUseCase
import com.fennotro.domain.common.GetActiveFundInfoUseCase
import com.fennotro.domain.fundExperience.campaign.SaveDraftCampaignUseCase
import com.fennotro.domain.fundExperience.campaign.utils.FundExperienceUtils
import com.fennotro.domain.manage.GetDashboardAlertsUseCase
import com.fennotro.domain.manage.GetFundsUseCase
import com.fennotro.domain.manage.GetManageDataUseCase
import com.fennotro.domain.manage.ManageUpdateDraftCampaignUseCase
import com.fennotro.domain.mfa.AboutAccountUseCase
import com.fennotro.manage.ui.utils.ManageEditState
import com.fennotro.network.model.FundsResponse
import com.fennotro.network.model.FundsResponse.Companion.isActiveOrInReview
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/** The manage dashboard of the active fundraiser: its data, its alert and the signed-in user's first name. */
@HiltViewModel
class ManageViewModel @Inject constructor(
    private val getManageDataUseCase: GetManageDataUseCase,
    private val getActiveFundInfoUseCase: GetActiveFundInfoUseCase,
    private val dataStoreManager: DataStoreManager,
    private val manageUpdateDraftCampaignUseCase: ManageUpdateDraftCampaignUseCase,
    private val getDashboardAlertsUseCase: GetDashboardAlertsUseCase,
    private val getFundsUseCase: GetFundsUseCase,
    private val saveActiveFundUseCase: ActiveFundSaveUseCase,
    private val fundExperienceUtils: FundExperienceUtils,
    private val saveDraftCampaignUseCase: SaveDraftCampaignUseCase,
    private val signOutUseCase: SignOutUseCase,
    private val aboutAccountUseCase: AboutAccountUseCase,
) : ViewModel() {

    /**
     * Stays Initial until a use case emits Loading. It becomes Completed only after the dashboard
     * data, the name fallback and the alerts have all been collected.
     */
    private val _manageScreenState = MutableStateFlow<ManageEditState>(ManageEditState.Initial)
    internal val manageScreenState: StateFlow<ManageEditState> = _manageScreenState

    /**
     * Starts as a default ManageScreenData, so observers see empty content until the first
     * successful dashboard load.
     */
    private val _manageScreenData = MutableStateFlow(ManageScreenData())
    val manageScreenData: StateFlow<ManageScreenData> = _manageScreenData

    /**
     * Stays null until an alert request succeeds, and keeps its last value when later requests
     * fail.
     */
    private val _dashboardAlertData = mutableStateOf<DashboardAlertData?>(null)
    val dashboardAlertData: State<DashboardAlertData?> = _dashboardAlertData

    /** Picks the active fundraiser (the stored one while it is live, else the first live one) and loads its dashboard. */
    fun initialize() {
        viewModelScope.launch {
            // Missing tokens become empty strings and are passed on as they are. No call is
            // skipped because a token is absent.
            val token = dataStoreManager.getUserToken().orEmpty()
            val mfaToken = dataStoreManager.getMfaToken().orEmpty()
            var storedFundId: Long? = null
            // Keeps the fund id from the last Success emission. When no Success arrives,
            // storedFundId stays null and only the fallback match below can pick a fund.
            getActiveFundInfoUseCase().collect { if (it is Resource.Success) storedFundId = it.data?.fundId }
            getFundsUseCase(token, mfaToken).collect { result ->
                when (result) {
                    is Resource.Loading -> _manageScreenState.value = ManageEditState.Loading
                    is Resource.Error ->
                        _manageScreenState.value = if (result.message == Errors.UnauthorizedError.name) ManageEditState.EmptyFundUrl
                        else ManageEditState.Error(Errors.fromString(result.message))
                    is Resource.Success -> {
                        val funds = result.data.orEmpty()
                        // Example: with storedFundId 7 and funds [3 active, 7 in review], fund 7
                        // is chosen. If fund 7 were neither active nor in review, fund 3 would be
                        // chosen instead.
                        val fund = funds.firstOrNull { it.fundId == storedFundId && it.isActiveOrInReview() }
                            ?: funds.firstOrNull { it.isActiveOrInReview() }
                        // Runs on every Success, before the URL check, even when no fund
                        // qualifies.
                        manageUpdateDraftCampaignUseCase.initialize()
                        // Covers both cases: no qualifying fund (fund is null) and a fund whose
                        // URL is null or blank. In either case nothing is saved or loaded.
                        if (fund?.url.isNullOrBlank()) {
                            _manageScreenState.value = ManageEditState.EmptyFundUrl
                        } else {
                            // The non-null assertions hold because the blank check above is true
                            // for a null fund or a null URL.
                            saveActiveFund(fund!!)
                            loadDashboard(token, mfaToken, fund.url!!)
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps the chosen fund into the model kept as the active fund. The empty collect runs the flow
     * to completion and ignores what it emits.
     */
    private suspend fun saveActiveFund(fund: FundsResponse) {
        saveActiveFundUseCase(
            ActiveFundUseCaseModel(
                fundId = fund.fundId,
                fundName = fund.fundName,
                thumbnailUrl = fund.campaignImageUrl,
                fundUrl = fund.url,
                currency = fund.currency,
                goalAmount = fund.goalAmount?.toLong(),
                isCharity = fund.isCharity,
                countryCode = fund.countryCode,
            )
        ).collect()
    }

    private suspend fun loadDashboard(token: String, mfaToken: String, fundUrl: String) {
        getManageDataUseCase(token, mfaToken, fundUrl).collect { result ->
            when (result) {
                is Resource.Loading -> _manageScreenState.value = ManageEditState.Loading
                is Resource.Error -> _manageScreenState.value = ManageEditState.Error(Errors.fromString(result.message))
                is Resource.Success -> {
                    val data = result.data
                    // A Success without data counts as an unexpected error, and the rest of this
                    // emission is skipped.
                    if (data == null) {
                        _manageScreenState.value = ManageEditState.Error(Errors.UnexpectedError)
                        return@collect
                    }
                    var firstName = data.firstName
                    // Falls back to the account lookup for the first name. If that lookup fails,
                    // the empty or null name is kept.
                    if (firstName.isNullOrEmpty()) {
                        aboutAccountUseCase(token).collect { if (it is Resource.Success) firstName = it.data?.firstName }
                    }
                    // Prefers the fund URL from the response and otherwise keeps the URL that was
                    // requested.
                    _manageScreenData.value = data.copy(firstName = firstName, fundUrl = data.fundUrl ?: fundUrl)
                    // Alert errors and loading states are ignored, so a failed alert request still
                    // lets the screen reach Completed.
                    getDashboardAlertsUseCase(token, mfaToken, fundUrl).collect {
                        if (it is Resource.Success) _dashboardAlertData.value = it.data
                    }
                    _manageScreenState.value = ManageEditState.Completed
                }
            }
        }
    }

    fun setupTrackingId(userId: Long?) {
        // A null userId leaves the logger's user id unchanged.
        userId?.let { LoggerKit.setUserId(it.toString()) }
    }

    /** Ends the session after an error the dashboard cannot recover from. */
    fun signOutOnError() {
        viewModelScope.launch {
            // Reads both tokens fresh at call time. Whatever the sign-out flow emits is discarded.
            signOutUseCase(dataStoreManager.getMfaToken().orEmpty(), dataStoreManager.getUserToken().orEmpty()).collect()
        }
    }
}
