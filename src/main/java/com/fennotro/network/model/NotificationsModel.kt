package com.fennotro.network.model

import Tb.b_2

/**
 * Pairs a numeric id with a single notifications on/off flag.
 */
data class NotificationsModel(
    @b_2("id")
    var id: Int,
    @b_2("notifications")
    var notifications: Boolean
)
