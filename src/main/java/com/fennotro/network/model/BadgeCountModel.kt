package com.fennotro.network.model

import Tb.b_2

/**
 * All three fields are non-null constructor values with no defaults.
 */
data class BadgeCountModel(
    @b_2("status_type")
    val statusType: String,
    @b_2("count")
    val count: Int,
    @b_2("total_messages")
    val totalMessages: Int
)
