/*
 * Groups the three per-location share variants, one each for comment, donation and update. All
 * three are required and non-null.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

@Serializable
data class EnabledShareNetworkLocation(
    @SerializedName("share_comment") val comment: EnabledShareNetworkLocationShare,
    @SerializedName("share_donation") val donation: EnabledShareNetworkLocationShare,
    @SerializedName("share_update") val update: EnabledShareNetworkLocationShare
)
