package com.fennotro.network.model

import Tb.b_2

/**
 * This holds only references, so campaign data is reached through references.campaign.
 */
data class NativeCampaignResponse(
    @b_2("references")
    val references: NativeCampaignReferences
)
