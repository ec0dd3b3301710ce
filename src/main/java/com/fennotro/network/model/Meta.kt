package com.fennotro.network.model

import Tb.b_2

/**
 * time is kept as a plain String, and nothing here parses or checks its format.
 */
data class Meta(
    @b_2("debug_url")
    val debugUrl: String,
    @b_2("time")
    val time: String
)
