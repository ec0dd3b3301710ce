package com.fennotro.network.model.appStart

import Ce.h_2
import Tb.b_2

/**
 * toAppData reads from both data and meta to build AppData.
 */
@h_2
data class AppStartResponse(
    @b_2("data")
    val data: Data,
    @b_2("meta")
    val meta: Meta
)
