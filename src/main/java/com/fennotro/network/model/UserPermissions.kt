package com.fennotro.network.model

import Tb.b_2

/**
 * userId is nullable, so callers must handle a missing id.
 */
data class UserPermissions(
    @b_2("user_id")
    val userId: Int?
)
