/*
 * Wraps a single opt_in flag as a non-nullable Boolean named optIn.
 */
package com.FennoTro.services.api.response

import com.fasterxml.jackson.annotation.JsonProperty

data class EmailOptInModel(
        @JsonProperty("opt_in")val optIn: Boolean
)
