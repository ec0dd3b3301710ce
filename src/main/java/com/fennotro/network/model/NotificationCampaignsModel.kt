package com.fennotro.network.model

import Tb.b_2

import java.util.ArrayList

/**
 * The campaigns list is a mutable ArrayList, so entries can be added or removed in place.
 */
data class NotificationCampaignsModel(
    @b_2("campaigns")
    var campaigns: ArrayList<NotificationsModel>
)
