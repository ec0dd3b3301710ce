package com.fennotro.network.model

import Tb.b_2

/**
 * Both fields are nullable, so callers must handle a missing status.
 */
data class StatusModel(
    @b_2("status")
    val status: String?,
    @b_2("details")
    val details: HashMap<String, String>?
)
