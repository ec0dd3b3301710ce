/*
 * Holds one photo attached to an update as Gson parses it, with snake_case JSON keys mapped to
 * camelCase properties.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

data class UpdatePhoto(
    val id: Int?,
    @SerializedName("fund_id") val fundId: Long? = null,
    @SerializedName("update_id") val updateId: Int?,
    @SerializedName("media_id") val mediaId: String?,
    val url: String?,
    @SerializedName("media_type") val mediaType: Int?,
    val scaled: CampaignImageScaledResponse
)
