/*
 * Offline donation payload; all fields except teamMemberId are nullable, and Gson by default omits
 * null fields when serializing to JSON.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

data class OfflineDonationModel(
    @SerializedName("amount")
    val amount: Int?,
    @SerializedName("full_name")
    val fullName: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("comment")
    val comment: String?,
    @SerializedName("is_anonymous")
    val isAnonymous: Boolean?,
    @SerializedName("team_member_id")
    val teamMemberId: Long
)
