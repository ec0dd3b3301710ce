package com.fennotro.fundexperience.ui.viewModels

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.password.PersonDataSource
import app.emailflow.PersonFlowFactory
import app.entity.DraftCampaignEntity
import app.fundraiser2.GoalSelectorCollector
import app.fundraiser2.GoalSelectorStateCollector
import app.fundraiser2.goalSelectorDeferredSusiCoroutine
import app.fundraiser3.FundRulesUseCaseModel
import app.session2.FundraiserRepositoryBridge
import auth.AuthHolder
import com.fennotro.common.Errors
import com.fennotro.data.zallenix.AuthenticationManager
import com.fennotro.data.zallenix.IsZallenixEnabledUseCase
import com.fennotro.data.userStates.UserStatesManager
import com.fennotro.network.model.EditFundModel
import com.fennotro.network.model.FundModel
import fund.creation.state.ErrorsSignal
import fund.creation.state.GoalSelectorIdle
import goal.GoalAmountModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import profilephoto.ProfilePhotoFlowSource

class GoalSelectorViewModel(
    val goalRepository: FundraiserRepositoryBridge,
    val currencyRepository: PersonFlowFactory,
    val fundRepository: PersonDataSource,
    val authenticationManager: AuthenticationManager,
    val userStatesManager: UserStatesManager,
    val editRepository: ProfilePhotoFlowSource,
    val analyticsTracker: AuthHolder,
    val isZallenixEnabledUseCase: IsZallenixEnabledUseCase,
    val ioDispatcher: CoroutineDispatcher,
) :
    ViewModel() {

    /**
     * Typed as Any so it can hold GoalSelectorIdle as well as ErrorsSignal values.
     */
    val mutableUiState = MutableStateFlow<Any>(GoalSelectorIdle)
    val uiState = mutableUiState

    var fundModel: FundModel? = null

    val mutableFundDetails = mutableStateOf(FundRulesUseCaseModel("", "", emptyList()))
    val fundDetails = mutableFundDetails

    val mutableCurrency = mutableStateOf("")
    val currency = mutableCurrency

    val mutableGoalAmount = mutableStateOf(GoalAmountModel(0, "", false))
    val goalAmount = mutableGoalAmount

    val mutableIsLoading = MutableStateFlow(false)
    val isLoading = mutableIsLoading.asStateFlow()

    val mutableStepIndex = mutableIntStateOf(0)

    suspend fun saveGoal(amount: Int, currencyCode: String) {
        val fund = fundModel
        // Without a loaded fund model, an UnexpectedError signal is emitted and no request is
        // sent.
        if (fund == null) {
            mutableUiState.value = ErrorsSignal(Errors.UnexpectedError)
            return
        }
        // Changes the held fund model in place, so it carries the new goal and currency before the
        // edit returns.
        fund.apply {
            // The Int amount is widened to Long to match the model field.
            goalAmount = amount.toLong()
            currency = currencyCode
        }
        val requestModel = EditFundModel.fromFundModel(fund, null)
        // fundId here is the view model's own property, which stays empty until something assigns
        // it.
        editRepository.editFundFlow(fundId, requestModel)
            .collect(GoalSelectorCollector(this, amount, currencyCode))
    }

    /**
     * A new draft needs only the amount and currency, not a loaded fund model.
     */
    suspend fun submitNewFund(amount: Int, currencyCode: String) {
        fundRepository.draftCampaignFlow(
            DraftCampaignEntity(
                goalAmount = amount,
                currency = currencyCode
            )
        ).collect(GoalSelectorStateCollector(this))
    }

    var fundId = ""

    fun checkZallenixEnabled(): Boolean {
        var isZallenixEnabled = false

        viewModelScope.launch {
            isZallenixEnabled = goalSelectorDeferredSusiCoroutine(this@GoalSelectorViewModel)
        }

        return isZallenixEnabled
    }
}
