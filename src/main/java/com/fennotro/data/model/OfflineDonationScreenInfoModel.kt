/*
 * Any fund field may be null, but the team members list itself must be non-null.
 */
package com.fennotro.data.model

import com.fennotro.network.model.TeamMembersModel

data class OfflineDonationScreenInfoModel(
    val fundId: Long?,
    val fundUrl: String?,
    val currencyCode: String?,
    val teamMembers: List<TeamMembersModel>
)
