/*
 * Gson-mapped pair of a nullable status and a required channel type.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName


data class BadgeStatusModel(
    @field:SerializedName("status")
    val status: String?,

    @field:SerializedName("channel_type")
    val channelType: String
)
