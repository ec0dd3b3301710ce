/*
 * Gson model holding a message action's app, web and external URLs, all declared non-null.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

data class MessageActionModel(
    @SerializedName("app_url")
    val appUrl: String,
    @SerializedName("web_url")
    val webUrl: String,
    @SerializedName("external_url")
    val externalUrl: String
)
