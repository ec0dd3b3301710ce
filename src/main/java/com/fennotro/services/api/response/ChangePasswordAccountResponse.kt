/*
 * Jackson-mapped reply carrying status, success text, password data, name, email and language,
 * with every field nullable so absent keys become null.
 */
package com.FennoTro.services.api.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ChangePasswordAccountResponse(
        @JsonProperty("status")val status: Int?,
        @JsonProperty("success")val success: String?,
        @JsonProperty("data")val data: PasswordModel?,
        @JsonProperty("name")val name: NameModel?,
        @JsonProperty("email")val email: String?,
        @JsonProperty("language")val language: String?
)
