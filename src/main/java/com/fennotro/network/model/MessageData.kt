/*
 * Gson model mapping uppercase JSON keys such as FIRST_NAME onto nullable string fields.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

/**
 * Days and dates stay strings, so nothing here parses them.
 */
data class MessageData(
    @SerializedName("FIRST_NAME")
    val firstName: String?,
    @SerializedName("DAYS")
    val days: String?,
    @SerializedName("DAYS_REMAINING")
    val daysRemaining: String?,
    @SerializedName("DATE_DISABLED")
    val dateDisabled: String?,
    @SerializedName("DATE_REFUNDED")
    val dateRefunded: String?
)
