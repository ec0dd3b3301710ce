/*
 * Binds one campaign JSON object through Jackson; every field is nullable, so absent keys leave
 * null rather than failing.
 */
package com.FennoTro.services.api.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CampaignsRequest(
    @JsonProperty("id") val id: Int?,
    @JsonProperty("title") val title: String?,
    @JsonProperty("url") val url: String?,
    @JsonProperty("photo") val photo: String?,
    @JsonProperty("organizer_name") val organizer_name: String?,
    @JsonProperty("notifications") val notifications: Boolean?
)
