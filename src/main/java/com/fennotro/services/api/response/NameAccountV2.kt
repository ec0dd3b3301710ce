/*
 * Required first and last name, both non-null, read from JSON keys first and last.
 */
package com.FennoTro.services.api.response

import com.fasterxml.jackson.annotation.JsonProperty

data class NameAccountV2(
    @JsonProperty("first") val first: String,
    @JsonProperty("last") val last: String
)
