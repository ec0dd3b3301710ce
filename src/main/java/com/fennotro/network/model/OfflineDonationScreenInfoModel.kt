package com.fennotro.network.model

/**
 * Unlike its sibling models, no field here carries a SerializedName annotation.
 */
data class OfflineDonationScreenInfoModel(
    val fundId: Int?,
    val fundUrl: String?,
    val currencyCode: String?,
    val teamMembers: List<TeamMembersModel>
)
