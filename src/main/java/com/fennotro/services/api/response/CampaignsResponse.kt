/*
 * Binds a campaign JSON object with the same keys and nullable fields as CampaignsRequest, so
 * absent keys yield null.
 */
package com.FennoTro.services.api.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CampaignsResponse(
    @JsonProperty("id") val id: Int?,
    @JsonProperty("title") val title: String?,
    @JsonProperty("url") val url: String?,
    @JsonProperty("photo") val photo: String?,
    @JsonProperty("organizer_name") val organizer_name: String?,
    @JsonProperty("notifications") val notifications: Boolean?
)
