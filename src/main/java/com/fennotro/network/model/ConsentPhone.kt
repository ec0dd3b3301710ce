package com.fennotro.network.model

import json.JsonName

/**
 * Both fields are nullable, so a missing opt-in or type stays null.
 */
data class ConsentPhone(
    @JsonName("opt_in")
    val optIn: Boolean?,
    @JsonName("type")
    val type: String?
)
