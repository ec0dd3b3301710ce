/*
 * Wraps the references object, the only field Gson reads here.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

data class NativeCampaignResponse(
    @SerializedName("references")
    val references: NativeCampaignReferences
)
