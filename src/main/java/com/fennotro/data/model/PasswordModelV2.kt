/*
 * Jackson-mapped password change payload with current, new and confirmation values under keys
 * "current", "new", "confirm".
 */
package com.FennoTro.data.model

import com.fasterxml.jackson.annotation.JsonProperty

data class PasswordModelV2
constructor(
        @JsonProperty("current")
        var current: String,
        @JsonProperty("new")
        var new: String,
        @JsonProperty("confirm")
        var confirm: String
)
