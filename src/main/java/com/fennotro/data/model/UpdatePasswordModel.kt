/*
 * Holds the current, new and confirm password strings under matching JSON keys. The property can
 * be named new because new is not a Kotlin keyword.
 */
package com.FennoTro.data.model

import com.fasterxml.jackson.annotation.JsonProperty

data class UpdatePasswordModel(
        @JsonProperty(value = "current")
        var current: String,

        @JsonProperty(value = "new")
        var new: String,

        @JsonProperty(value = "confirm")
        var confirm: String
)
