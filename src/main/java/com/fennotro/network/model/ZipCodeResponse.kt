package com.fennotro.network.model

import Tb.b_2

/**
 * data is non-null but may still be an empty list.
 */
data class ZipCodeResponse(
    @b_2("data")
    val data: List<ZipCodeData>
)
