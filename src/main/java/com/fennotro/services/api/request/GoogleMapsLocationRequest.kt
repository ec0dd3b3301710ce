/*
 * Carries location lookup parameters as JSON fields, skipping unknown keys on read.
 */
package com.FennoTro.services.api.request

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class GoogleMapsLocationRequest(
        @JsonProperty("types") val types: String? = TYPES_STANDARD_VALUE,
        @JsonProperty("input") val input: String?,
        @JsonProperty("language") val language: String?,
        @JsonProperty("key") val key: String?
) {
    companion object {
        const val TYPES_STANDARD_VALUE = "(regions)"
    }
}
