package com.fennotro.network.model

import json.JsonName

/**
 * A null optIn means no value was given, which is not the same as false.
 */
data class ConsentEmail(
    @JsonName("opt_in")
    val optIn: Boolean?
)
