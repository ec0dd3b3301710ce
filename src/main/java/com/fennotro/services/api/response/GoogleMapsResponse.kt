/*
 * Top level of a reply whose predictions array is read into a list of GoogleMapsLocationResponse
 * entries.
 */
package com.FennoTro.services.api.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import java.util.ArrayList

@JsonIgnoreProperties(ignoreUnknown = true)
data class GoogleMapsResponse(
        @param:JsonProperty("predictions") val locationList: ArrayList<GoogleMapsLocationResponse>)
