package com.fennotro.network.model

import Tb.b_2

/**
 * Wraps exactly one CampagignsNotificationsModel, which is non-nullable.
 */
data class NotificationsResponse(
    @b_2("notifications")
    var notifications: CampagignsNotificationsModel
)
