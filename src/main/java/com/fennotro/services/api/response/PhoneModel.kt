/*
 * Same JSON fields as PhoneAccountV2, but the constructor takes verified first.
 */
package com.FennoTro.services.api.response

import com.fasterxml.jackson.annotation.JsonProperty

data class PhoneModel(
        @JsonProperty("verified")
        val verified: Boolean,
        @JsonProperty("number")
        val number: String
)
