/*
 * Wraps a generic reply as a nullable status, success text and an untyped data payload, which
 * Jackson fills with maps, lists or scalars.
 */
package com.FennoTro.services.api.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ApplicationJsonResponse (
        @JsonProperty("status")
        val status: Int?,
        @JsonProperty("success")
        val success: String?,
        @JsonProperty("data")
        val data: Any?
)
