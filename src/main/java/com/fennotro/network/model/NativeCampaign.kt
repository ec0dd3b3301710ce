/*
 * Maps one campaign's JSON fields to typed properties, with goal and current amounts held as
 * Float.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

/**
 * fundName is the only nullable property, and the key currencycode is read as one word into
 * currencyCode.
 */
data class NativeCampaign(
    @SerializedName("id")
    val id: Long,
    @SerializedName("url")
    val url: String,
    @SerializedName("fund_name")
    val fundName: String?,
    @SerializedName("campaign_image_url")
    val campaignImageUrl: String,
    @SerializedName("fund_description")
    val fundDescription: String,
    @SerializedName("goal_amount")
    val goalAmount: Float,
    @SerializedName("current_amount")
    val currentAmount: Float,
    @SerializedName("currencycode")
    val currencyCode: String
)
