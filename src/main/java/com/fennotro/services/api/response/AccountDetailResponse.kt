/*
 * Maps an account detail reply whose fields are all nullable, so a body missing any key still
 * parses, and unknown keys are skipped.
 */
package com.FennoTro.services.api.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class AccountDetailResponse (
    @JsonProperty("status")
    val status: Int?,
    @JsonProperty("success")
    val success: String?,
    @JsonProperty("name")
    val name: NameModel?,
    @JsonProperty("email")
    val email: String?,
    @JsonProperty("language")
    val language: String?,
    @JsonProperty("facebook")
    val facebook: FacebookModel?
) {
    companion object {
        /**
         * Builds an error result that keeps only the status code and sets the other five fields to
         * null, so callers must null-check before reading them.
         */
        fun accountDetailResponseError(status: Int?): AccountDetailResponse {
            return AccountDetailResponse(
                    status,
                    null,
                    null,
                    null,
                    null,
                    null
            )
        }
    }
}
