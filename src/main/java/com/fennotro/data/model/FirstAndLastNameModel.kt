/*
 * Jackson-annotated name pair that maps to the JSON keys first and last.
 */
package com.FennoTro.data.model

import com.fasterxml.jackson.annotation.JsonProperty

data class FirstAndLastNameModel(
    @JsonProperty("first") var first: String,
    @JsonProperty("last") var last: String
)
