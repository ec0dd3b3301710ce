/*
 * Holds a prediction's structured_formatting object, with main_text stored as code and
 * secondary_text stored as name.
 */
package com.FennoTro.services.api.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class GoogleMapsZipResponse(
        @param:JsonProperty("main_text") val code: String?,
        @param:JsonProperty("secondary_text") val name: String?)
