/*
 * Maps a campaign photo JSON object with a url string and a nested scaled object, both nullable.
 */
package com.FennoTro.services.api.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CampaignPhotoResponse(
    @JsonProperty("url") val url: String?,
    @JsonProperty("scaled") val scaled: ScaledPhotoResponse?,
)
