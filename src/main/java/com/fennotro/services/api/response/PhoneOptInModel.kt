/*
 * Maps the JSON keys opt_in and type to a flag and its type string.
 */
package com.FennoTro.services.api.response

import com.fasterxml.jackson.annotation.JsonProperty

data class PhoneOptInModel(
        @JsonProperty("opt_in")
        val optIn: Boolean,
        @JsonProperty("type")
        val type: String
)
