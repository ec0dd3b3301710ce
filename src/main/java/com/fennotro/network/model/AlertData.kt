/*
 * Content of one alert: title and message each as a key and as text, plus message data, a severity
 * string and an action, all nullable.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName


data class AlertData (
    @SerializedName("title_key") val titleKey: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("message_key") val messageKey: String?,
    @SerializedName("message_data") val messageData: MessageData?,
    @SerializedName("message") val message: String?,
    @SerializedName("severity") val severity: String?,
    @SerializedName("action") val action: Action?
)
