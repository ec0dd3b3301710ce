/*
 * Closed set of campaign launch states, where a launch can end in Success or in
 * SuccessButInReview.
 */
package com.fennotro.fundexperience.ui.utils

import com.fennotro.common.Errors

sealed class LaunchCampaignState() {
    object Initial : LaunchCampaignState()
    object Loading : LaunchCampaignState()
    object Success : LaunchCampaignState()
    object SuccessButInReview : LaunchCampaignState()
    data class Error(val errors: Errors) : LaunchCampaignState()
}
