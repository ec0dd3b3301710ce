/*
 * Wraps a JSON campaigns array as a mutable list of NotificationsInfoV2; unknown keys are ignored.
 */
package com.FennoTro.services.api.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import java.util.ArrayList

@JsonIgnoreProperties(ignoreUnknown = true)
data class CampaignsNotificationsModelV2(
	@JsonProperty("campaigns") var campaigns: ArrayList<NotificationsInfoV2>
)
