package com.fennotro.fundexperience

/**
 * Data class defining campaign launch status properties.
 * Indicates whether the campaign is in review and whether the user can't create funds.
 */
data class LaunchCampaignStatus(
	var fundUrl: String,
	val isCampaignInReview: Boolean = false,
	val userCantCreateFunds: Boolean = false
)
