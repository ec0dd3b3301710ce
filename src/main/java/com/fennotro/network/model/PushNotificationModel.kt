/*
 * Holds a notification's accent color, channel name, channel description and icon, with no Gson
 * field names.
 */
package com.fennotro.network.model

data class PushNotificationModel(
    val accentColor: Int,
    val channelName: String,
    val channelDescription: String,
    val icon: Int
)
