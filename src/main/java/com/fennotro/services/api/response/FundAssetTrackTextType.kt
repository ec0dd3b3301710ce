/*
 * Maps the single JSON text type, subtitles, onto an enum constant.
 */
package com.FennoTro.services.api.response

import com.fasterxml.jackson.annotation.JsonProperty

enum class FundAssetTrackTextType {
    @JsonProperty("subtitles")
    SUBTITLES
}
