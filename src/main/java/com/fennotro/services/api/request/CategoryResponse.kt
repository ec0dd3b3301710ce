/*
 * Holds one named category with a numeric value parsed from JSON, and skips any other fields in
 * the object.
 */
package com.FennoTro.services.api.request

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CategoryResponse(
    @JsonProperty("name") val name: String,
    @JsonProperty("value") val value: Double
)
