/*
 * Jackson builds this from a JSON object whose "campaigns" array maps to NotificationsModelV2
 * entries.
 */
package com.FennoTro.data.model

import com.fasterxml.jackson.annotation.JsonProperty

import java.util.ArrayList

data class NotificationCampaignsModelV2(
        @param:JsonProperty("campaigns") var campaigns: ArrayList<NotificationsModelV2>)
