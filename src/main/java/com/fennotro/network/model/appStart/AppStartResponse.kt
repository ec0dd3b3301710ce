/*
 * Top-level app start JSON; toAppData reads both data and meta to build AppData.
 */
package com.fennotro.network.model.appStart

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AppStartResponse(
    @SerializedName("data")
    val data: Data,
    @SerializedName("meta")
    val meta: Meta
)
