/*
 * Holds a required code and share text for one location variant, and neither may be null.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

@Serializable
data class EnabledShareNetworkLocationShare(
    @SerializedName("pc_code") val pcCode: String,
    @SerializedName("translatable_share_text") val translatableShareText: String
)
