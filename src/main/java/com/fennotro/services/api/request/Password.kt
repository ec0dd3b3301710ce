/*
 * Groups current, new and confirm password strings for JSON; the class never compares new with
 * confirm.
 */
package com.FennoTro.services.api.request

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class Password(
        @JsonProperty("current") val current: String,
        @JsonProperty("new") val new: String,
        @JsonProperty("confirm") val confirm: String
)
