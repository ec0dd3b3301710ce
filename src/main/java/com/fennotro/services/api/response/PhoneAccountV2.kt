/*
 * Holds a phone number and whether it is verified, read from JSON.
 */
package com.FennoTro.services.api.response

import com.fasterxml.jackson.annotation.JsonProperty

data class PhoneAccountV2(
        @JsonProperty("number")
        val number: String,
        @JsonProperty("verified")
        val verified: Boolean
)
