package com.fennotro.network.model

import json.JsonName

/**
 * Either channel may be null when the response leaves it out.
 */
data class Consent(
    @JsonName("email")
    val consentEmail: ConsentEmail?,
    @JsonName("phone")
    val consentPhone: ConsentPhone?
)
