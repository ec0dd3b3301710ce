package com.fennotro.network.model

import Tb.b_2

/**
 * Outer wrapper: references holds TeamMembers, which holds the member list.
 */
data class TeamMembersReferences(
        @b_2("references")
        val references: TeamMembers
)
