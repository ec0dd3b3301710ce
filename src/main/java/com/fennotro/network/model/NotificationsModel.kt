/*
 * Pairs a campaign id with its notifications on or off flag.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

data class NotificationsModel(
    @SerializedName("id")
    var id: Int,
    @SerializedName("notifications")
    var notifications: Boolean
)
