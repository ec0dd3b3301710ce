/*
 * Exposes a read-only flow of campaign details state and writes the fund URL into whichever state
 * object that flow currently holds.
 */
package com.fennotro.campaignexperience.ui.campaign_experience

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class CampaignDetailsViewModel @Inject constructor() : ViewModel() {

    private val _campaignDetailsState: MutableStateFlow<CampaignDetailsState> =
        MutableStateFlow(CampaignDetailsState.Initial)
    val campaignDetailsState: StateFlow<CampaignDetailsState>
        get() = _campaignDetailsState

    fun setFundUrl(fundUrl: String) {
        // This changes the Compose state inside the current object instead of assigning a new
        // value, so the flow emits nothing; observers of fundUrl see the change.
        _campaignDetailsState.value.fundUrl.value = fundUrl
    }
}
