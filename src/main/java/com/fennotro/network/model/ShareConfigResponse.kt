/*
 * Wraps the enabled share networks list, which is empty when no list is passed.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

@Serializable
data class ShareConfigResponse(
    @SerializedName("enabled_share_networks") val enabledShareNetworks: List<EnabledShareNetwork> = emptyList()
)
