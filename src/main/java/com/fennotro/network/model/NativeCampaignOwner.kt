package com.fennotro.network.model

import Tb.b_2

/**
 * fullName is a single non-null String. Unlike Name, it is not split into first and last parts.
 */
data class NativeCampaignOwner(
    @b_2("id")
    val id: Long,
    @b_2("full_name")
    val fullName: String
)
