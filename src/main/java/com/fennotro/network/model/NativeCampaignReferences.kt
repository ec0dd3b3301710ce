/*
 * Groups a campaign, its owner read from the user key, and an assets list that may be null.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

data class NativeCampaignReferences(
    @SerializedName("campaign")
    val campaign: NativeCampaign,
    @SerializedName("user")
    val campaignOwner: NativeCampaignOwner,
    @SerializedName("assets")
    val assets: List<Asset>?
)
