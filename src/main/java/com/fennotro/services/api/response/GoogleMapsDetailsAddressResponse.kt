/*
 * Holds one address component of a place-details reply: its long name, short name and type tags.
 */
package com.FennoTro.services.api.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import java.util.ArrayList

/**
 * Unknown JSON keys are skipped rather than failing the read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class GoogleMapsDetailsAddressResponse(
        @param:JsonProperty("long_name") val longName: String?,
        @param:JsonProperty("short_name") val shortName: String?,
        @param:JsonProperty("types") val types:  ArrayList<String>?)
