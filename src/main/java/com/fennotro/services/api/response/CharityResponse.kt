/*
 * Jackson target for one charity record with IDs, name, location and a nested logo object mapped
 * through LogoResponse; all fields are nullable.
 */
package com.FennoTro.services.api.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CharityResponse(
        @JsonProperty("id")val id: String?,
        @JsonProperty("npo_id")val npoId: String?,
        @JsonProperty("ein") val ein: String?,
        @JsonProperty("name") val name: String?,
        @JsonProperty("city") val city: String?,
        @JsonProperty("state") val state: String?,
        @JsonProperty("country") val country: String?,
        @JsonProperty("logo") val logo: LogoResponse?
)
