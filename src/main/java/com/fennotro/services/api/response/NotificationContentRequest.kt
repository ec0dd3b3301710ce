/*
 * Notification preferences: a nullable newsletter flag and a nullable list of CampaignsRequest
 * entries, with unknown JSON keys ignored when read.
 */
package com.FennoTro.services.api.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class NotificationContentRequest(
    @JsonProperty("newsletter") val newsletter: Boolean?,
    @JsonProperty("campaigns") val campaigns: ArrayList<CampaignsRequest>?
)
