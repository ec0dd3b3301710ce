/*
 * Maps an upload-URL reply whose four fields are all non-null.
 */
package com.FennoTro.services.api.request

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class PostFundAssetUrlResponse(
        @JsonProperty("url") val url: String,
        @JsonProperty("timeout") val timeout: Int,
        @JsonProperty("status") val status: String,
        @JsonProperty("cors_origin") val origin: String
)
