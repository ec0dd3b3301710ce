package com.fennotro.manage.ui.viewModels

import account.ActiveFundMapper
import androidx.lifecycle.ViewModel
import app.account.password.PersonDataSource
import app.campaign.flows.DeleteActiveFundUseCase
import app.campaign.flows.FetchCampaignQuery
import app.campaign.flows.ManageDataFetch
import app.edit.state.ManageFeatureFlagsState
import app.edit.state.ManageUiState
import app.entity.DraftCampaignEntity
import app.flow.ResultWrapper
import app.helper.SessionHelper
import app.manage.DashboardResourceCollector
import app.manage.FundDashboardCollector
import app.manage.SmartGoalsCollector
import app.session2.NotificationsApi
import app.share.video.PosterAssetFetcher
import app.share.video.ShareLinkService
import app.state.FlowStateHolder
import app.thanks.FetchThankYouTemplate
import app.thanks.ThankYouSource
import app.util2.TaggedHolder
import com.fennotro.data.datastore.DataStoreManager
import com.fennotro.data.zallenix.AuthenticationManager
import com.fennotro.data.model.ActiveFundUseCaseModel
import com.fennotro.data.optimizely.GetSmartGoalsVariationUseCase
import com.fennotro.network.model.FundsResponse
import com.google.android.gms.internal.measurement.Z1_2
import core.AccountApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.update

class ManageViewModel(
    private val userSettings: Z1_2,
    private val sessionRepository: PersonDataSource,
    private val dataStoreManager: DataStoreManager,
    private val fundSearchRepository: ThankYouSource,
    private val campaignRepository: NotificationsApi,
    private val activeFundUseCase: AccountApi,
    private val draftRepository: FlowStateHolder,
    private val draftStore: ActiveFundMapper,
    private val fundsFlowProvider: SessionHelper,
    private val userUseCase: AccountApi,
    private val authenticationManager: AuthenticationManager,
    private val fundAccessChecker: DeleteActiveFundUseCase,
    private val screenStateRepository: ShareLinkService,
    private val pageRepository: PosterAssetFetcher,
    private val fundDetailsUseCase: TaggedHolder,
    private val getSmartGoalsVariationUseCase: GetSmartGoalsVariationUseCase,
    private val fundAssetsUseCase: TaggedHolder,
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    private var busy = false

    private val _uiState = MutableStateFlow(ManageUiState())
    val uiState: StateFlow<ManageUiState> = _uiState

    val searchQuery = MutableStateFlow<String?>(null)
    val searchResults = searchQuery.asStateFlow()

    suspend fun onSearchQueryChanged(query: String?) {
        // Blank or null queries are ignored, so the existing results stay as they are.
        if (query.isNullOrBlank()) {
            return
        }
        // A kind of 0 selects the thank-you template fetch; any other kind runs the campaign
        // query.
        val flow = when (fundSearchRepository.kind) {
            0 -> ResultWrapper(FetchThankYouTemplate(fundSearchRepository, query, null))
            else -> ResultWrapper(FetchCampaignQuery(fundSearchRepository, query, null))
        }

        flow.collect(DashboardResourceCollector(this, 1))
    }

    suspend fun observeDraftProject() {
        sessionRepository.buildFlow().collect(DashboardResourceCollector(this, 0))
    }

    /**
     * Feature-flag gateway for Smart Campaigns in Manage Dashboard UI.
     *
     * If [flagEnabledValue] is provided (non-null), it will be used directly.
     *
     * Otherwise, the ViewModel will invoke [GetSmartGoalsVariationUseCase] to check whether the flag is enabled.
     */
    suspend fun loadSmartGoalsFeatureFlag(flagEnabledValue: Boolean? = null) {
        _uiState.update {
            // update may rerun this block if state changes concurrently, which can call isEnabled
            // more than once. Only the enabled value is replaced; visibility is carried over.
            val enabled = flagEnabledValue ?: getSmartGoalsVariationUseCase.isEnabled()
            val newState =
                ManageFeatureFlagsState(it.manageFeatureFlagsState.isVisible, enabled)
            it.copy(manageFeatureFlagsState = newState)
        }
    }

    suspend fun fetchDashboardData(
        savedUserId: String,
        fundId: String?,
        fundsResponse: FundsResponse?
    ) {
        var fetchedFund = fundsResponse
        // A missing fund id ends loading with an error instead of leaving the spinner running.
        if (fundId.isNullOrBlank()) {
            _uiState.update {
                it.copy(showError = true, isLoading = false)
            }
            return
        }
        // Reads the flag from current state, so loadSmartGoalsFeatureFlag must have completed
        // first or smart goals are skipped.
        val isSmartGoalsEnabled = _uiState.value.manageFeatureFlagsState.isEnabled
        if (isSmartGoalsEnabled) {
            // Collected before the dashboard fetch, so smart goals data is in place before the
            // dashboard collector runs.
            fundDetailsUseCase.createFundStream(savedUserId)
                .collect(SmartGoalsCollector(this))
        }
        ResultWrapper(ManageDataFetch(userSettings, fundId.toString(), null)).collect(
            FundDashboardCollector(viewModelInstance = this@ManageViewModel, fetchedFund)
        )
        //to fetch the user name
        loadUserName()
    }

    suspend fun saveActiveFund(selectedFund: FundsResponse?) {
        // A null fund or a fund without an id clears the stored active fund instead of saving a
        // partial one.
        if (selectedFund != null && selectedFund.fundId != null) {
            val activeFund = ActiveFundUseCaseModel(
                fundId = selectedFund.fundId,
                fundName = selectedFund.fundName,
                fundraiserImageUrl = selectedFund.fundraiserImageUrl,
                fundUrl = selectedFund.url,
                currencyCode = selectedFund.currency,
                amountRaised = selectedFund.goalAmount?.toLong(),
                isBeneficiaryCharity = selectedFund.isCharity,
                countryCode = selectedFund.countryCode,
            )
            activeFundUseCase.storeActiveFund(activeFund)
                .collect()
        } else {
            fundAccessChecker.deleteActiveFund()
        }
    }

    /**
     * Merges the stored draft campaign with the first fetched campaign that has no timeout start
     * and saves the result.
     *
     * @param fetchedCampaigns The list of fetched campaigns.
     */
    suspend fun syncDraftCampaign(
        fetchedCampaigns: List<FundsResponse>?
    ) {
        if (fetchedCampaigns == null) return

        // Only the first campaign with no timeout start is synced; if every campaign has one, the
        // stored draft is left untouched.
        val currentServerCampaign = fetchedCampaigns.firstOrNull { it.timeOutStart == null } ?: return

        val currentDraftCampaign = draftRepository.loadState()
        val serverEntity: DraftCampaignEntity = FundsResponse.toDraftCampaignEntity(currentServerCampaign)

        val campaignEntity = if (currentDraftCampaign != null) {
            // Fields are merged only when both entities refer to the same fund, or the server
            // entity has no fund id. A different fund id means the server entity replaces the
            // draft outright.
            if (serverEntity.fundId == currentDraftCampaign.fundId || serverEntity.fundId == null) {
                // Server values win unless null or empty (or, for userId, not above zero), in
                // which case the draft's value is kept. Fields without ifEmpty keep an empty
                // server value. For example, a server countryCode of "" with a draft code of "US"
                // keeps "US".
                with(serverEntity) {
                    DraftCampaignEntity(
                        userId = if (userId > 0) userId else currentDraftCampaign.userId,
                        countryCode = countryCode?.ifEmpty { null } ?: currentDraftCampaign.countryCode,
                        countryName = countryName?.ifEmpty { null } ?: currentDraftCampaign.countryName,
                        zipCode = zipCode?.ifEmpty { null } ?: currentDraftCampaign.zipCode,
                        categoryId = categoryId ?: currentDraftCampaign.categoryId,
                        categoryName = categoryName?.ifEmpty { null } ?: currentDraftCampaign.categoryName,
                        beneficiaryId = beneficiaryId ?: currentDraftCampaign.beneficiaryId,
                        beneficiaryType = beneficiaryType ?: currentDraftCampaign.beneficiaryType,
                        fundId = fundId ?: currentDraftCampaign.fundId,
                        mediaType = mediaType ?: currentDraftCampaign.mediaType,
                        mediaId = mediaId?.ifEmpty { null } ?: currentDraftCampaign.mediaId,
                        projectType = projectType ?: currentDraftCampaign.projectType,
                        currency = currency?.ifEmpty { null } ?: currentDraftCampaign.currency,
                        goalAmount = goalAmount ?: currentDraftCampaign.goalAmount,
                        url = url?.ifEmpty { null } ?: currentDraftCampaign.url,
                        isLaunched = serverEntity.isLaunched || currentDraftCampaign.isLaunched,
                        campaignImageUrl = campaignImageUrl?.ifEmpty { null } ?: currentDraftCampaign.campaignImageUrl,
                        cdnPic = cdnPic?.ifEmpty { null } ?: currentDraftCampaign.cdnPic,
                        goalDeadline = goalDeadline?.ifEmpty { null } ?: currentDraftCampaign.goalDeadline,
                        fundName = fundName?.ifEmpty { null } ?: currentDraftCampaign.fundName,
                        fundDescription = fundDescription?.ifEmpty { null } ?: currentDraftCampaign.fundDescription,
                        timeoutStart = timeoutStart?.ifEmpty { null } ?: currentDraftCampaign.timeoutStart,
                        status = status ?: currentDraftCampaign.status,
                        nonProfitId = nonProfitId ?: currentDraftCampaign.nonProfitId,
                        charityLogoUrl = charityLogoUrl ?: currentDraftCampaign.charityLogoUrl,
                        charityDescription = charityDescription?.ifEmpty { null } ?: currentDraftCampaign.charityDescription,
                        charityName = charityName?.ifEmpty { null } ?: currentDraftCampaign.charityName,
                        charityEin = charityEin?.ifEmpty { null } ?: currentDraftCampaign.charityEin,
                        charityState = charityState?.ifEmpty { null } ?: currentDraftCampaign.charityState,
                        charityCity = charityCity?.ifEmpty { null } ?: currentDraftCampaign.charityCity,
                    )
                }
            } else serverEntity
        } else serverEntity

        draftStore.createActiveFundFlow(campaignEntity).collect()
    }

    suspend fun loadUserName() {
        val userName = _uiState.value.manageScreenData?.firstName
        // The user is fetched only when no first name is present yet.
        if (userName.isNullOrEmpty()) {
            userUseCase.loadUser().collect(DashboardResourceCollector(this, 2))
        }
    }
}
