/*
 * Wraps one long URL, serialized under the key long_url; extra keys are ignored.
 */
package com.FennoTro.services.api.request

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class LongUrlModel(
    @JsonProperty("long_url") val long_url: String
)
