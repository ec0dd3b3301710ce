/*
 * Holds one entry of the predictions list: description, place_id, type tags, and the
 * structured_formatting object read into GoogleMapsZipResponse.
 */
package com.FennoTro.services.api.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import java.util.ArrayList

/**
 * Every field is nullable, so any key missing from the entry reads as null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class GoogleMapsLocationResponse(
        @param:JsonProperty("description") val locationDescription: String?,
        @param:JsonProperty("structured_formatting") val zip: GoogleMapsZipResponse?,
        @param:JsonProperty("types") val typeSearch: ArrayList<String>?,
        @param:JsonProperty("place_id") val placeId: String?)
