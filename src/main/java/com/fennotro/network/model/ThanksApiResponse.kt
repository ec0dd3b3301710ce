package com.fennotro.network.model

import Tb.b_2

/**
 * Both fields are required non-null Strings with no default values.
 */
data class ThanksApiResponse(
        @b_2("status")
        var status: String,
        @b_2("request_id")
        var requestId : String
)
