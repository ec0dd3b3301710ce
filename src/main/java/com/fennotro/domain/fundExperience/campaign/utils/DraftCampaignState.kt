/*
 * Closed set of draft-campaign states: singleton stages, with three separate loading states, plus
 * an Error that carries an Errors value.
 */
package com.fennotro.domain.fundExperience.campaign.utils

import com.fennotro.common.Errors

sealed class DraftCampaignState {
    object Initial : DraftCampaignState()
    object Loading : DraftCampaignState()
    object LoadingUpdate : DraftCampaignState()
    object LoadingSave : DraftCampaignState()
    object Completed : DraftCampaignState()
    object DraftDeleted : DraftCampaignState()
    data class Error(val error: Errors) : DraftCampaignState()
}
