package com.fennotro.network.model

import json.JsonName

/**
 * The JSON key is not a legal Kotlin name, so it is mapped explicitly; the value may be null.
 */
data class CampaignImageScaledResponse(
    @field:JsonName("16x9-180")
    val scaled_16x9_180: String?
)
