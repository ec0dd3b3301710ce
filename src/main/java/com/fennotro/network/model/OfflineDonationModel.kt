package com.fennotro.network.model

import Tb.b_2

/**
 * Only teamMemberId is non-nullable, so every instance must carry one.
 */
data class OfflineDonationModel(
    @b_2("amount")
    val amount: Int?,
    @b_2("full_name")
    val fullName: String?,
    @b_2("email")
    val email: String?,
    @b_2("comment")
    val comment: String?,
    @b_2("is_anonymous")
    val isAnonymous: Boolean?,
    @b_2("team_member_id")
    val teamMemberId: Long
)
