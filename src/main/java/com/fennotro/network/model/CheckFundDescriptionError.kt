package com.fennotro.network.model

import Tb.b_2

/**
 * Every field is nullable and defaults to null, so any may be absent.
 */
data class CheckFundDescriptionError(
    @field:b_2("type")
    val type: String? = null,
    @field:b_2("title")
    val title: String? = null,
    @field:b_2("body")
    val body: String? = null,
    @field:b_2("action")
    val action: String? = null,
)
