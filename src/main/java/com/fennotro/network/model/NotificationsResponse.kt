/*
 * Wraps the "notifications" JSON object in a CampagignsNotificationsModel field.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

data class NotificationsResponse(
    @SerializedName("notifications")
    var notifications: CampagignsNotificationsModel
)
