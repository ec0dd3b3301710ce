package com.fennotro.network.model.appStart

import Ce.h_2
import Tb.b_2

/**
 * toModel copies channel and pcCode one-to-one into DonorSharePreference.
 */
@h_2
data class DonorSharePreferenceResponse(
    @b_2("channel")
    val channel: String,
    @b_2("pc_code")
    val pcCode: String
)
