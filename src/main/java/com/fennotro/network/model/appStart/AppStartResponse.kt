package com.fennotro.network.model.appStart

import Ce.h_2
import com.google.gson.annotations.SerializedName

/**
 * toAppData reads from both data and meta to build AppData.
 */
@h_2
data class AppStartResponse(
    @SerializedName("data")
    val data: Data,
    @SerializedName("meta")
    val meta: Meta
)
