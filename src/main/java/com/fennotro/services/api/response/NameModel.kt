/*
 * Same first/last shape as NameAccountV2, but both are nullable and unknown JSON keys are ignored.
 */
package com.FennoTro.services.api.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class NameModel(
    @JsonProperty("first") val first: String?,
    @JsonProperty("last") val last: String?
)
