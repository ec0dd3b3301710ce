/*
 * Maps the JSON track states preparing, ready and errored onto FundAssetTrack's status constants.
 */
package com.FennoTro.services.api.response

import com.fasterxml.jackson.annotation.JsonProperty

enum class FundAssetTrackStatus {
    @JsonProperty("preparing")
    PREPARING,
    @JsonProperty("ready")
    READY,
    @JsonProperty("errored")
    ERRORED
}
