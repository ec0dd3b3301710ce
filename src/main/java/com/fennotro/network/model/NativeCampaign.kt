package com.fennotro.network.model

import Tb.b_2

/**
 * Only fundName may be null. goalAmount and currentAmount are read together with currencyCode.
 */
data class NativeCampaign(
    @b_2("id")
    val id: Long,
    @b_2("url")
    val url: String,
    @b_2("fund_name")
    val fundName: String?,
    @b_2("campaign_image_url")
    val campaignImageUrl: String,
    @b_2("fund_description")
    val fundDescription: String,
    @b_2("goal_amount")
    val goalAmount: Float,
    @b_2("current_amount")
    val currentAmount: Float,
    @b_2("currencycode")
    val currencyCode: String
)
