/*
 * Maps the second account detail reply with a default on every field, so absent keys become zero,
 * empty strings or false, and unknown keys are ignored.
 */
package com.FennoTro.services.api.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class AccountDetailResponseV2 (
    @JsonProperty("person_id")
    val personId: Int = 0,
    @JsonProperty("first_name")
    val firstName: String = "",
    @JsonProperty("last_name")
    val lastName: String = "",
    @JsonProperty("email")
    val email: String = "",
    @JsonProperty("phone_number_verified")
    val phoneNumberVerified: Boolean = false,
    @JsonProperty("phone_number_last4")
    val phoneNumberLast4: String? = ""
)
