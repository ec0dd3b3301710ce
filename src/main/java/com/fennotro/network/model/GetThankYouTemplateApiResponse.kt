/*
 * Maps a JSON reply with a status, default text and request id.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

/**
 * The fields are nullable but have no defaults, so callers must pass all three.
 */
data class GetThankYouTemplateApiResponse(
    @SerializedName("status") var status: String?,
    @SerializedName("default_text") var defaultText: String?,
    @SerializedName("request_id") var requestId: String?
)
