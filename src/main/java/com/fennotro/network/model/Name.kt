package com.fennotro.network.model

import Tb.b_2

/**
 * Both parts are nullable, so callers must handle either name or both being absent.
 */
data class Name(
    @b_2("first")
    val first: String?,
    @b_2("last")
    val last: String?
)
