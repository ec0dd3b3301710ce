package com.fennotro.network.model

import json.JsonName

/**
 * status may be null in the payload, but channelType is declared non-null.
 */
data class BadgeStatusModel(
    @field:JsonName("status")
    val status: String?,

    @field:JsonName("channel_type")
    val channelType: String
)
