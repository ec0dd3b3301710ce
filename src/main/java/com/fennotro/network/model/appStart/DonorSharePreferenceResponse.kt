/*
 * One Gson-mapped share preference entry, a channel and its pcCode, which toModel turns into a
 * DonorSharePreference.
 */
package com.fennotro.network.model.appStart

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DonorSharePreferenceResponse(
    @SerializedName("channel")
    val channel: String,
    @SerializedName("pc_code")
    val pcCode: String
)
