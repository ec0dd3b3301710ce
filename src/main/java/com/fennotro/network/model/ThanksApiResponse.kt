/*
 * Holds the status and request_id strings of a response, with request_id mapped to requestId.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

data class ThanksApiResponse(
        @SerializedName("status")
        var status: String,
        @SerializedName("request_id")
        var requestId : String
)
