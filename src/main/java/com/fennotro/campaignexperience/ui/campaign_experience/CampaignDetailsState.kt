/*
 * Holds the campaign details screen state, whose only case, Initial, carries a Compose-observable
 * fundUrl that starts empty.
 */
package com.fennotro.campaignexperience.ui.campaign_experience

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

sealed class CampaignDetailsState {
    var fundUrl: MutableState<String> = mutableStateOf("")

    object Initial : CampaignDetailsState()
}
