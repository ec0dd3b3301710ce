package com.fennotro.network.model

import Tb.b_2

/**
 * isAnonymous, isOffline and status are non-nullable, unlike the other fields; fundId is Int here,
 * while Data.fundId is Long.
 */
data class DonationModel(
    @b_2("donation_id")
    val donationId: Long?,
    @b_2("fund_id")
    val fundId: Int?,
    @b_2("name")
    val name: String?,
    @b_2("amount")
    val amount: Int?,
    @b_2("comment")
    val comment: String?,
    @b_2("thankyou_sent")
    val thankYouSent: String?,
    @b_2("profile_url")
    val profileUrl: String?,
    @b_2("is_anonymous")
    val isAnonymous: Boolean,
    @b_2("is_offline")
    val isOffline: Boolean,
    @b_2("status")
    val status: Int,
    @b_2("team_member_id")
    val teamMemberId: Int?,
    @b_2("created_at")
    val createdAt: String?
)
