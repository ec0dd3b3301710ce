/*
 * Launch URL and review state shared across steps; fundUrl is mutable so campaignStatusUpdater can
 * overwrite it.
 */
package fundraiser

internal data class LaunchCampaignStatus(
    var fundUrl: String,
    val isCampaignInReview: Boolean,
    val userCantCreateFunds: Boolean = false
)
