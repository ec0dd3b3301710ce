/*
 * Holds a logo url plus a map of scaled entries, each a string key paired with a string value.
 */
package com.FennoTro.services.api.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class LogoResponse(
        @param:JsonProperty("url") val url: String?,
        @param:JsonProperty("scaled") val scaled: Map<String, String>?)
