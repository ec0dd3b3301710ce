/*
 * Holds the funds and team members parsed from the "funds" and "team_members" keys.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

data class FundData(
    @SerializedName("funds")
    val funds: List<FundModelResponse>,
    @SerializedName("team_members")
    val teamMembersList: List<TeamMembersModel>
)
