/*
 * Nested factor object of an MFA response; every field is nullable and unknown keys are ignored,
 * so MFAFactorMapper fills defaults.
 */
package com.FennoTro.services.api.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class MFAFactorResponse(
    @JsonProperty("id") val id: Long?,
    @JsonProperty("label") val label: String?,
    @JsonProperty("type") val type: ArrayList<String>?,
    @JsonProperty("status") val status: String?
)
