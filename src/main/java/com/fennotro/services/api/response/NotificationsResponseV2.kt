/*
 * Jackson wrapper whose required notifications key holds the V2 campaign notifications model;
 * other keys are ignored.
 */
package com.FennoTro.services.api.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class NotificationsResponseV2(
    @JsonProperty("notifications") var notifications: CampaignsNotificationsModelV2
)
