package com.fennotro.network.model

import json.JsonName

/**
 * Both amounts are nullable, so check them before comparing current against goal.
 */
data class CampaignInfo(
    @field:JsonName("current_amount")
    val currentAmount: Int?,

    @field:JsonName("goal_amount")
    val goalAmount: Int?
)
