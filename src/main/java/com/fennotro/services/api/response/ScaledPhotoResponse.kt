/*
 * Reads six nullable strings from JSON keys such as 4x3-1200 and 16x9-720; each property adds a
 * scaled_ prefix and uses underscores, since a Kotlin identifier can't start with a digit or
 * contain a hyphen.
 */
package com.FennoTro.services.api.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are ignored, and each listed key can hold null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ScaledPhotoResponse(
        @JsonProperty("4x3-1200")
        val scaled_4x3_1200: String?,
        @JsonProperty("3x2-1200")
        val scaled_3x2_1200: String?,
        @JsonProperty("16x9-720")
        val scaled_16x9_720: String?,
        @JsonProperty("3x2-720")
        val scaled_3x2_720: String?,
        @JsonProperty("3x2-640")
        val scaled_3x2_640: String?,
        @JsonProperty("1x1-960")
        val scaled_1x1_960: String?
)
