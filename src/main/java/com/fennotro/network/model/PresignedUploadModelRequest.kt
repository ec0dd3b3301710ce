/*
 * Wraps a HeadersModel so that Gson serializes it under the JSON key "headers".
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

data class PresignedUploadModelRequest(
    @SerializedName("headers") val headers: HeadersModel
)
