/*
 * Holds the goal step's form values in Compose state and reports progress through a single
 * goalSelectorState. initialize reads the draft into goalSelectorModel and goalAmount.
 * getFundRules loads the rules and currency symbol for the chosen fund type and country.
 * updateDraftCampaign writes the goal and currency back to the draft. All three calls write the
 * same state flow, so the value that arrives last is what collectors see. getNextScreen sets the
 * deferred flag when there is no user token, and setDeferredSusi clears it.
 */
package com.fennotro.fundexperience.ui.viewModels

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.data.datastore.DataStoreManager
import com.fennotro.data.userStates.UserStatesManager
import com.fennotro.database.model.DraftCampaignEntity
import com.fennotro.domain.create.FundRulesUseCaseModel
import com.fennotro.domain.create.GetFundRulesUseCase
import com.fennotro.domain.fundExperience.campaign.GetDraftCampaignUseCase
import com.fennotro.domain.fundExperience.campaign.UpdateDraftCampaignUseCase
import com.fennotro.fundexperience.ui.models.GoalSelectorModel
import com.fennotro.fundexperience.ui.utils.GoalSelectorState
import java.util.Currency
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The create flow's goal step: the draft's goal, the country's fund rules and currency, and the next screen. */
class GoalSelectorViewModel(
    private val getFundRulesUseCase: GetFundRulesUseCase,
    private val getDraftCampaignUseCase: GetDraftCampaignUseCase,
    private val updateDraftCampaignUseCase: UpdateDraftCampaignUseCase,
    private val dataStoreManager: DataStoreManager,
    private val userStatesManager: UserStatesManager,
) : ViewModel() {

    private val mutableState = MutableStateFlow<GoalSelectorState>(GoalSelectorState.Initial)
    val goalSelectorState: StateFlow<GoalSelectorState> = mutableState

    val goalSelectorModel: MutableState<GoalSelectorModel> = mutableStateOf(GoalSelectorModel())
    /**
     * Starts as a placeholder with two empty strings, so a close-time save before the rules load
     * takes its currency from this placeholder.
     */
    val fundRules: MutableState<FundRulesUseCaseModel> = mutableStateOf(FundRulesUseCaseModel("", ""))
    val currencySymbol: MutableState<String> = mutableStateOf("")
    val goalAmount: MutableState<Int> = mutableStateOf(0)

    fun isDeferredSusi() = userStatesManager.isDeferredSusi

    fun setDeferredSusi() {
        // Sets the flag to false, undoing what getNextScreen sets for a signed-out user.
        userStatesManager.isDeferredSusi = false
    }

    fun initialize() {
        mutableState.value = GoalSelectorState.Loading
        viewModelScope.launch {
            // Every emission is handled, so each Success rewrites the model from the draft it
            // carries.
            getDraftCampaignUseCase().collect {
                when (it) {
                    is Resource.Success -> {
                        val draft = it.data
                        goalSelectorModel.value = GoalSelectorModel(
                            isPersonal = draft?.isCharity() != true,
                            countryCode = draft?.countryCode.orEmpty(),
                            goalAmount = draft?.goalAmount ?: 0,
                        )
                        // Copies the draft's goal so saveStateBeforeClosing sees it even if the
                        // user never edits it.
                        goalAmount.value = goalSelectorModel.value.goalAmount
                        mutableState.value = GoalSelectorState.GetDraftCampaignCompleted
                    }
                    is Resource.Error -> mutableState.value = GoalSelectorState.Error(Errors.fromString(it.message))
                    is Resource.Loading -> Unit
                }
            }
        }
    }

    fun getFundRules(isPersonal: Boolean, countryCode: String) {
        viewModelScope.launch {
            getFundRulesUseCase(isPersonal, countryCode).collect {
                when (it) {
                    is Resource.Success -> {
                        // The !! throws if a Success arrives with null data.
                        fundRules.value = it.data!!
                        // Currency.getInstance throws IllegalArgumentException for an unknown
                        // code, and the symbol depends on the default locale: "USD" gives "$"
                        // under a US locale.
                        currencySymbol.value = Currency.getInstance(it.data!!.currency).symbol
                        mutableState.value = GoalSelectorState.GetFundRulesCompleted
                    }
                    is Resource.Error -> mutableState.value = GoalSelectorState.Error(Errors.fromString(it.message))
                    is Resource.Loading -> mutableState.value = GoalSelectorState.Loading
                }
            }
        }
    }

    /** An empty or zero goal is not accepted. */
    fun isGoalValid(goal: Int) = goal > 0

    fun updateDraftCampaign(amount: Int, currency: String) {
        // Set before the write, so a later close-time save uses this amount even if the update
        // fails.
        goalAmount.value = amount
        viewModelScope.launch {
            updateDraftCampaignUseCase(DraftCampaignEntity(goalAmount = amount, currency = currency)).collect {
                when (it) {
                    is Resource.Success -> mutableState.value = GoalSelectorState.DraftUpdateCompleted
                    is Resource.Error -> mutableState.value = GoalSelectorState.Error(Errors.fromString(it.message))
                    is Resource.Loading -> Unit
                }
            }
        }
    }

    /** A signed-in user goes on to the photo; anyone else signs up first and comes back to it. */
    fun getNextScreen(navigateToSignUpScreen: () -> Unit, navigateToFundraiserPhotoScreen: () -> Unit) {
        viewModelScope.launch {
            // A null or empty token both count as signed out.
            if (dataStoreManager.getUserToken().isNullOrEmpty()) {
                // The flag stays true until setDeferredSusi clears it.
                userStatesManager.isDeferredSusi = true
                navigateToSignUpScreen()
            } else {
                navigateToFundraiserPhotoScreen()
            }
        }
    }

    fun saveStateBeforeClosing() {
        // For example, a goal of 0 skips the write, while 500 writes 500 with the currency from
        // fundRules.
        if (isGoalValid(goalAmount.value)) updateDraftCampaign(goalAmount.value, fundRules.value.currency)
    }
}
