/*
 * Maps JSON resolution strings, including the spaced "audio only", onto enum constants.
 */
package com.FennoTro.services.api.response

import com.fasterxml.jackson.annotation.JsonProperty

enum class FundAssetResolution {
    @JsonProperty("audio only")
    AUDIO_ONLY,
    @JsonProperty("sd")
    SD,
    @JsonProperty("hd")
    HD,
    @JsonProperty("fhd")
    FHD,
    @JsonProperty("uhd")
    UHD
}
