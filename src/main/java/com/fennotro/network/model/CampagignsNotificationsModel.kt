/*
 * Gson wrapper around the list of notification entries stored under the campaigns key.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName


data class CampagignsNotificationsModel(

    @field:SerializedName("campaigns")
    var campaigns: ArrayList<NotificationsInfo>

)
