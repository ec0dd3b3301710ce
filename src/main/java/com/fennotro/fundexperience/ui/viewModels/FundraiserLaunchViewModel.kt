package com.fennotro.fundexperience.ui.viewModels

import Pe.s_2
import androidx.lifecycle.ViewModel
import com.fennotro.common.Errors
import com.fennotro.network.model.FundModel
import kotlinx.coroutines.flow.MutableStateFlow
import publish.FundraiserPublisher
import repositories.FundraiserRepository
import uistate.LaunchUiState

class FundraiserLaunchViewModel(
    private val fundRepository: FundraiserPublisher,
private val launchRepository: FundraiserRepository
) : ViewModel() {

    private val errorMessage = MutableStateFlow("")

    private val isLoading = MutableStateFlow(false)

    private val isLaunched = MutableStateFlow(false)

    private val launchEvent = MutableStateFlow<LaunchUiState>(LaunchUiState.Idle)
    val launchEventFlow = launchEvent

    /**
     * Every publish state is forwarded to launchEvent. An s_2 thrown while publishing sets
     * isLaunched and emits an Error instead.
     */
    suspend fun launchFundraiser(fundModel: FundModel) {
        try {
            fundRepository.publishFundraiser(fundModel).collect { launchEvent.value = it }
        }catch (error: s_2){
            isLaunched.value = true
            launchEvent.value = LaunchUiState.Error(Errors.UnexpectedError)
        }
    }

    /**
     * Cancels any publish job still running once the ViewModel goes away.
     */
    override fun onCleared() {
        super.onCleared()
        //cancel publish service on cleared
        fundRepository.publishJob?.cancel()
    }
}
