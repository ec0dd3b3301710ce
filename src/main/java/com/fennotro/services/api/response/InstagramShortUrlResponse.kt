/*
 * Reads a reply carrying a message and a short_url, both nullable; the short_url property keeps
 * the snake_case key as its name.
 */
package com.FennoTro.services.api.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class InstagramShortUrlResponse(
        @param:JsonProperty("message") val message: String?,
        @param:JsonProperty("short_url") val short_url : String?
        )
