/*
 * Wraps the team_members JSON array, which TeamMembersReferences nests under references.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

data class TeamMembers(
        @SerializedName("team_members")
        val teamMembersList: List<TeamMembersModel>
)
