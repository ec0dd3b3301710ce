/*
 * Per-campaign id and notification flag, read by Jackson through constructor parameters named "id"
 * and "notifications".
 */
package com.FennoTro.data.model

import com.fasterxml.jackson.annotation.JsonProperty

data class NotificationsModelV2(
        @param:JsonProperty("id") var id: Int,
        @param:JsonProperty("notifications") var notifications: Boolean
)
