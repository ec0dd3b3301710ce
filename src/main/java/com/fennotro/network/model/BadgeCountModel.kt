/*
 * Carries one badge count entry from JSON: a status type, its count and total messages.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

data class BadgeCountModel(
    @SerializedName("status_type")
    val statusType: String,
    @SerializedName("count")
    val count: Int,
    @SerializedName("total_messages")
    val totalMessages: Int
)
