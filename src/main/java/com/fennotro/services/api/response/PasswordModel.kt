/*
 * Reads a password call's reply, where the JSON data value lands in token and is null if absent.
 */
package com.FennoTro.services.api.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class PasswordModel (
    @JsonProperty("data")
    val token: String?,
)
