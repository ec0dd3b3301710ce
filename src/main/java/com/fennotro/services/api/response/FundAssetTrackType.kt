/*
 * Maps the JSON track kinds video, audio and text onto FundAssetTrack's type.
 */
package com.FennoTro.services.api.response

import com.fasterxml.jackson.annotation.JsonProperty

enum class FundAssetTrackType {
    @JsonProperty("video")
    VIDEO,
    @JsonProperty("audio")
    AUDIO,
    @JsonProperty("text")
    TEXT
}
