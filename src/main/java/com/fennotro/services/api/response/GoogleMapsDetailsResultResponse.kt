/*
 * Holds the result part of a details reply as a list of address components, each read into
 * GoogleMapsDetailsAddressResponse.
 */
package com.FennoTro.services.api.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import java.util.ArrayList

@JsonIgnoreProperties(ignoreUnknown = true)
data class GoogleMapsDetailsResultResponse(
        @param:JsonProperty("address_components") val addressComponents: ArrayList<GoogleMapsDetailsAddressResponse>?)
