/*
 * Outer JSON layer: its references object holds the team_members list, read through TeamMembers.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

data class TeamMembersReferences(
        @SerializedName("references")
        val references: TeamMembers
)
