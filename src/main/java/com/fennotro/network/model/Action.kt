/*
 * Where an alert action leads: the cta value plus app, external and web URLs, all nullable.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName


data class Action (
    @SerializedName("app_url") val appUrl: String?,
    @SerializedName("cta") val cta: String?,
    @SerializedName("external_url") val externalUrl: String?,
    @SerializedName("web_url") val webUrl: String?
)
