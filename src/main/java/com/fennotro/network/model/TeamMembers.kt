package com.fennotro.network.model

import Tb.b_2

/**
 * Holds the member list nested under references in TeamMembersReferences.
 */
data class TeamMembers(
        @b_2("team_members")
        val teamMembersList: List<TeamMembersModel>
)
