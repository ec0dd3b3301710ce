package com.fennotro.network.model

import json.JsonName

/**
 * campaigns is a mutable var ArrayList, so holders can replace it or change it in place.
 */
data class CampagignsNotificationsModel(

    @field:JsonName("campaigns")
    var campaigns: ArrayList<NotificationsInfo>

)
