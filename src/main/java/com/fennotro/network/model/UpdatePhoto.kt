package com.fennotro.network.model

import Tb.b_2

/**
 * Only scaled is non-null; fundId alone defaults to null when omitted.
 */
data class UpdatePhoto(
    val id: Int?,
    @b_2("fund_id") val fundId: Long? = null,
    @b_2("update_id") val updateId: Int?,
    @b_2("media_id") val mediaId: String?,
    val url: String?,
    @b_2("media_type") val mediaType: Int?,
    val scaled: CampaignImageScaledResponse
)
