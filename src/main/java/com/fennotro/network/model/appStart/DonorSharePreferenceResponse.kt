package com.fennotro.network.model.appStart

import Ce.h_2
import com.google.gson.annotations.SerializedName

/**
 * toModel copies channel and pcCode one-to-one into DonorSharePreference.
 */
@h_2
data class DonorSharePreferenceResponse(
    @SerializedName("channel")
    val channel: String,
    @SerializedName("pc_code")
    val pcCode: String
)
