/*
 * Top-level MFA response; MFAFactorMapper takes token as the session token and falls back to
 * status when factor is null.
 */
package com.FennoTro.services.api.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class MFAResponse(
    @JsonProperty("factor") val factor: MFAFactorResponse?,
    @JsonProperty("rating") val rating: Int?,
    @JsonProperty("token") val token: String?,
    @JsonProperty("status") val status: String?
)
