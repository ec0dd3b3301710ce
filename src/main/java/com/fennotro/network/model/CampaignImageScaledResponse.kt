/*
 * Gson model holding one optional string under the 16x9-180 key.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName


data class CampaignImageScaledResponse(
    @field:SerializedName("16x9-180")
    val scaled_16x9_180: String?
)
