/*
 * Maps a JSON object carrying an id, token, first and last names and a token-validity flag.
 */
package com.FennoTro.services.api.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Extra keys are skipped, and absent keys give null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class FacebookModel (
        @JsonProperty("id") val id: String?,
        @JsonProperty("token") val token: String?,
        @JsonProperty("first_name") val firstName: String?,
        @JsonProperty("last_name") val lastName: String?,
        @JsonProperty("valid_token") val validToken: Boolean?
)
