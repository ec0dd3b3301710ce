/*
 * Gson-mapped campaign entry: display fields plus a notifications flag; each property is var, so
 * values can change after parsing.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

data class NotificationsInfo(
    @SerializedName("id")
    var id: Int,
    @SerializedName("title")
    var title: String,
    @SerializedName("url")
    var url: String,
    @SerializedName("photo")
    var photo: String,
    @SerializedName("organizer_name")
    var organizer_name: String,
    @SerializedName("notifications")
    var notifications: Boolean
)
