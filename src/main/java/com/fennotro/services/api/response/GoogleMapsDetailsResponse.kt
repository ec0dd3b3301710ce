/*
 * Wraps a details reply; its result key holds the address components and reads as null when
 * absent.
 */
package com.FennoTro.services.api.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class GoogleMapsDetailsResponse(
        @param:JsonProperty("result") val result: GoogleMapsDetailsResultResponse?)
