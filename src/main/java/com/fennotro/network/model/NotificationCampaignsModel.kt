/*
 * Holds the "campaigns" JSON array as a mutable list of notification entries.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class NotificationCampaignsModel(
    @SerializedName("campaigns")
    var campaigns: ArrayList<NotificationsModel>
)
