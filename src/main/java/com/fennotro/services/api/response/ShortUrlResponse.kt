/*
 * Reads only shortUrl from JSON; the value can be null, and other fields are ignored.
 */
package com.FennoTro.services.api.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ShortUrlResponse(
        @JsonProperty("shortUrl")
        val shortUrl: String?
)
