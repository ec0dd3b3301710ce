/*
 * Carries one boolean opt-in flag, which Jackson reads and writes under the JSON key opt_in.
 */
package com.FennoTro.data.model

import com.fasterxml.jackson.annotation.JsonProperty

data class OptInModel(
        @JsonProperty(value = "opt_in")
        var opt_in: Boolean
)
