package com.fennotro.network.model

import Tb.b_2

/**
 * The "user" key fills campaignOwner. A null assets is distinct from an empty list.
 */
data class NativeCampaignReferences(
    @b_2("campaign")
    val campaign: NativeCampaign,
    @b_2("user")
    val campaignOwner: NativeCampaignOwner,
    @b_2("assets")
    val assets: List<Asset>?
)
