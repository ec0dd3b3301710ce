package com.fennotro.network.model

import Tb.b_2

/**
 * Every field is nullable, so id or either name may be absent.
 */
data class TeamMembersModel(
    @b_2("id")
    val id: Long?,
    @b_2("first_name")
    val firstName: String?,
    @b_2("last_name")
    val lastName: String?
)
