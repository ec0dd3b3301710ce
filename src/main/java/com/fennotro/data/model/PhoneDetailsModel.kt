/*
 * Maps a JSON object holding an opt_in boolean and a type string through Jackson.
 */
package com.FennoTro.data.model

import com.fasterxml.jackson.annotation.JsonProperty

data class PhoneDetailsModel(
        @JsonProperty(value = "opt_in")
        var opt_in: Boolean,

        @JsonProperty(value = "type")
        var type: String
)
