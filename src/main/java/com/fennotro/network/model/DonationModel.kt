/*
 * Gson model for a single donation: donor name, amount, comment, thank-you and creation strings,
 * and anonymity and offline flags, tied to a fund and optionally a team member.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

data class DonationModel(
    @SerializedName("donation_id")
    val donationId: Long?,
    @SerializedName("fund_id")
    val fundId: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("amount")
    val amount: Int?,
    @SerializedName("comment")
    val comment: String?,
    @SerializedName("thankyou_sent")
    val thankYouSent: String?,
    @SerializedName("profile_url")
    val profileUrl: String?,
    @SerializedName("is_anonymous")
    val isAnonymous: Boolean,
    @SerializedName("is_offline")
    val isOffline: Boolean,
    @SerializedName("status")
    val status: Int,
    @SerializedName("team_member_id")
    val teamMemberId: Int?,
    @SerializedName("created_at")
    val createdAt: String?
)
