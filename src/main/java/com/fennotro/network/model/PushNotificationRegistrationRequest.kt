/*
 * Holds the device details sent when registering for push notifications, mapped to JSON keys by
 * Gson.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName


/**
 * Only uuid is a var, so it can be set after construction.
 */
data class PushNotificationRegistrationRequest(
    @SerializedName("regId") val deviceId: String? = null,
    @SerializedName("platform") val platform: String? = null,
    @SerializedName("manufacturer") val manufacturer: String? = null,
    @SerializedName("model") val model: String? = null,
    @SerializedName("uuid") var uuid: String? = null,
)
