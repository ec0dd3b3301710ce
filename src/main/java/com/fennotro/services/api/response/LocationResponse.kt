/*
 * Holds a location record read from JSON: country, city, postal code, lat and log, all kept as
 * nullable strings.
 */
package com.FennoTro.services.api.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only postal_code is renamed, to postalCode; every other key matches its property name.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class LocationResponse(
        @param:JsonProperty("country") val country: String?,
        @param:JsonProperty("lat") val lat: String?,
        @param:JsonProperty("log") val log: String?,
        @param:JsonProperty("city") val city: String?,
        @param:JsonProperty("postal_code") val postalCode: String?)
