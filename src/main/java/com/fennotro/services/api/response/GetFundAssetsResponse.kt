package com.FennoTro.services.api.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class GetFundAssetsResponse(
    @JsonProperty("assets")
    val assets: List<FundAsset>,
    @JsonProperty("meta")
    val meta: Any? = null
) {
    /**
     * Note: If multiple video are uploaded, pick the last one
     *
     */
    fun getCurrentAsset(): FundAsset? {
        // Returns null when assets is empty. Otherwise it returns the final element in list order.
        return assets.lastOrNull()
    }
}
