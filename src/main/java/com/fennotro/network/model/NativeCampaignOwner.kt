/*
 * Holds a campaign owner's numeric id and full_name string from JSON.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

data class NativeCampaignOwner(
    @SerializedName("id")
    val id: Long,
    @SerializedName("full_name")
    val fullName: String
)
