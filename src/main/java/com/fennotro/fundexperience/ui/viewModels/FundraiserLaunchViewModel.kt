/*
 * Launches the stored draft as a fundraiser. launchCampaign reads the draft once, converts it with
 * toFundModel and collects the launch flow. It maps each Resource to a LaunchCampaignState and
 * keeps the returned fund URL for later steps. onCleared passes the end of the ViewModel on to the
 * use case.
 */
package com.fennotro.fundexperience.ui.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.data.datastore.DataStoreManager
import com.fennotro.domain.fundExperience.campaign.GetDraftCampaignUseCase
import com.fennotro.fundexperience.LaunchFundraiserUseCase
import com.fennotro.fundexperience.ui.utils.LaunchCampaignState
import com.fennotro.network.model.toFundModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** The launch step: publishes the stored draft and tells the screen whether it is live or in review. */
class FundraiserLaunchViewModel(
    private val launchFundraiserUseCase: LaunchFundraiserUseCase,
    private val getDraftCampaignUseCase: GetDraftCampaignUseCase,
    private val dataStoreManager: DataStoreManager,
) : ViewModel() {

    private val mutableState = MutableStateFlow<LaunchCampaignState>(LaunchCampaignState.Initial)
    val launchCampaignState: StateFlow<LaunchCampaignState> = mutableState

    /** The launched fund's URL, handed to the share step. */
    var fundUrl: String = ""
        private set

    fun launchCampaign() {
        mutableState.value = LaunchCampaignState.Loading
        viewModelScope.launch {
            // A null draft, whether none is stored or the read gave an Error, ends in
            // UnexpectedError without calling the launch.
            val draft = getDraftCampaignUseCase().first { it !is Resource.Loading }.data
            if (draft == null) {
                mutableState.value = LaunchCampaignState.Error(Errors.UnexpectedError)
                return@launch
            }
            launchFundraiserUseCase.launch(draft.toFundModel()).collect {
                when (it) {
                    is Resource.Success -> {
                        // Set before the state changes, so an observer reacting to success already
                        // reads the URL; null data gives an empty string.
                        fundUrl = it.data?.fundUrl.orEmpty()
                        // Only an explicit true review flag gives SuccessButInReview; false or
                        // null data gives Success.
                        mutableState.value = if (it.data?.isCampaignInReview == true) LaunchCampaignState.SuccessButInReview
                        else LaunchCampaignState.Success
                    }
                    is Resource.Error -> mutableState.value = LaunchCampaignState.Error(Errors.fromString(it.message))
                    is Resource.Loading -> mutableState.value = LaunchCampaignState.Loading
                }
            }
        }
    }

    /** Cancels a launch still running once the ViewModel goes away. */
    override fun onCleared() {
        super.onCleared()
        launchFundraiserUseCase.onDestroy()
    }
}
