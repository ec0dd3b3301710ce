package com.FennoTro.services.api.rest

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Body of the push-channel registration: this device and the push token it receives messages on.
 */
data class PushNotificationRegisterationModel(
    @JsonProperty("device_id") val deviceId: String,
    @JsonProperty("token") val token: String?,
    @JsonProperty("platform") val platform: String = "android"
)
