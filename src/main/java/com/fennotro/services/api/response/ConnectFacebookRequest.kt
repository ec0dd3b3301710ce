/*
 * Jackson-mapped pair of a nullable id and token, with unknown keys ignored.
 */
package com.FennoTro.services.api.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ConnectFacebookRequest(
        @JsonProperty("id")val id: String?,
        @JsonProperty("token")val token: String?
)
