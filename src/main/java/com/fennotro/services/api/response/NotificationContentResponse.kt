/*
 * Jackson target for the inner notifications object: a nullable newsletter flag plus a nullable
 * list of campaign entries.
 */
package com.FennoTro.services.api.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class NotificationContentResponse(
    @JsonProperty("newsletter") val newsletter: Boolean?,
    @JsonProperty("campaigns") val campaigns: ArrayList<CampaignsResponse>?
)
