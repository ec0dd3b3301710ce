/*
 * Gson model of a campaign's current and goal amounts, both nullable integers.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName


data class CampaignInfo(
    @field:SerializedName("current_amount")
    val currentAmount: Int?,

    @field:SerializedName("goal_amount")
    val goalAmount: Int?
)
